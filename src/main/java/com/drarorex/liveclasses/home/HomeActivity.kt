/*
 * Keeps a navigation graph and a bottom tab bar in step in both directions. Selecting a tab
 * navigates through onNavigationSelected, and each destination change moves the selected tab to
 * match. Selecting the profile tab while logged out is intercepted and opens a login screen for a
 * result. An OK result re-checks FCM registration and, after 300 ms, selects the profile tab with
 * isLoginRequestSucces set, so the next destination change leaves the bar alone. setUpView
 * installs the listener and starts the view model's work, and an FCM token is requested only when
 * the view model reports false.
 */
package com.drarorex.liveclasses.home

import android.app.Activity
import android.content.Intent

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.extensions.getFontRes
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.fcm.FcmRegisterIntentService

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity<HomeActivityViewModel>() {

    // Set just before the post-login selection of the profile tab. The next destination change
    // clears it once, instead of moving the bar.
    private var isLoginRequestSucces = false

    override fun getViewModelInstance(): HomeActivityViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(HomeActivityViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_home
    }

    override fun setUpView() {
        super.setUpView()
        // The `!!` throws if the layout has no fragment with this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        navHostFragment.findNavController().addOnDestinationChangedListener {
            controller, destination, _ ->
            changeTabColor(destination.id)
            // On the start destination, the bottom bar jumps back to tab 0, unless this change follows a
            // successful login. In that case, whatever the destination, the flag is consumed so the
            // profile tab stays selected.
            if(isLoginRequestSucces || findStartDestination(controller.graph)?.id == destination.id){
                if(isLoginRequestSucces){
                    isLoginRequestSucces = false
                } else{
                    bottomNavView?.selectTabAtPosition(0)
                }
            } else {
                bottomNavView?.selectTabWithId(destination.id)
            }
        }
        setBottomBarTabs()
        // These start independent jobs. The FCM result arrives through registerFcm, which
        // observeViewModelEvents watches.
        viewModel.getIsFCMRegistered()
        viewModel.logInviterDetails()
        viewModel.checkLoginAndFetchProfile()
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        viewModel.registerFcm.observe(this, Observer {
            // Only an explicit false starts registration. If the check failed, nothing is posted
            // and this observer never runs.
            if (it == false) {
                fetchFCMToken()
            }
        })
    }

    private fun fetchFCMToken() {
        FcmRegisterIntentService.startService(applicationContext, null , null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 400 is the login request started from the tab selection interceptor
        if (resultCode == Activity.RESULT_OK && requestCode == 400) {
            viewModel.getIsFCMRegistered()
            // The delay lets the login screen finish before the tab is selected. The flag is set
            // in the same runnable, just before the selection whose destination change will
            // consume it.
            bottomNavView.postDelayed({
                isLoginRequestSucces = true
                bottomNavView.selectTabWithId(R.id.profile_dst)
            }, 300)
            // A handled login result does not reach the superclass.
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        bottomNavView.setOnTabSelectListener { tabId ->
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            onNavigationSelected(tabId, navHostFragment.findNavController())
        }
        // Returning true blocks the switch, so the profile tab stays unselected until login
        // returns OK and onActivityResult selects it.
        bottomNavView.setTabSelectionInterceptor { _, tabId ->
            if (!isFinishing && tabId == R.id.profile_dst && !viewModel.checkLogin()) {
                LoginActivity.startActivityForResult(
                    this,
                    getString(R.string.login_to_profile_message),
                    400)
                return@setTabSelectionInterceptor true
            }

            return@setTabSelectionInterceptor false
        }
    }

    private fun changeTabColor(@IdRes destinationId: Int) {
    }

    private fun setBottomBarTabs() {
        bottomNavView.setDefaultTabPosition(0)
        bottomNavView.setTabTitleTextAppearance(R.style.bottomBar_Title)
        bottomNavView.setTabTitleTypeface(getFontRes(R.font.karla_regular))
        bottomNavView.setActiveTabColor(ContextCompat.getColor(this, R.color.white))
        bottomNavView.setInActiveTabAlpha(0.3f)
    }

    private fun onNavigationSelected(id: Int, navController: NavController) {
        val graph = navController.graph
        // Single-top stops repeated taps on the same tab from stacking copies of its destination.
        val builder = NavOptions.Builder().setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

        val startDestination = findStartDestination(graph)
        if (startDestination != null)
            // Pops back to the start destination, keeping it, before each navigation. As a result,
            // the back stack never holds more than the start destination and the current tab.
            builder.setPopUpTo(startDestination.id, false)

        val options = builder.build()

        try {
            navController.navigate(id, null, options)
        } catch (ex: IllegalArgumentException) {
            // Destination not in the graph; ignored
        }
    }

    private fun findStartDestination(graph: NavGraph): NavDestination? {
        var startDestination: NavDestination? = graph
        // Descends through nested graphs. For example, if the root's start node is a graph whose
        // start node is fragment F, the result is F. The result is null if a start id is not
        // found.
        while (startDestination is NavGraph) {
            val parent = startDestination
            startDestination = parent.findNode(parent.startDestination)
        }
        return startDestination
    }

    // true shows the bar; false calls the remove extension.
    fun setBottomBarVisibility(shouldBeVisible: Boolean) {
        if (shouldBeVisible) {
            bottomNavView.show()
        } else {
            bottomNavView.remove()
        }
    }
}
