/*
 * Hosts the profile screens for feedback, password change and profile editing in a navigation
 * host, and opens the one chosen by the launching intent. onCreate turns the "navigate_to" extra,
 * a Destination ordinal, into a fragment id through navigationMap. It then navigates there,
 * passing the whole extras bundle as arguments and popping back to the graph's start destination.
 * After that, the view model's one-shot events show toasts and close the activity once feedback is
 * sent or a password change succeeds, and its loading status shows or hides a progress wheel.
 */
package com.drarorex.liveclasses.home.profile

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pnikosis.materialishprogress.ProgressWheel
import com.drarorex.data.utils.EventObserver
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.hide
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel
import timber.log.Timber

class ContainerActivity : BaseActivity<ContainerViewModel>() {

    /**
     * Keyed by ContainerDestination.Destination ordinals, so reordering that enum changes which
     * fragment a caller reaches; for example EDIT_PROFILE is ordinal 2 and opens
     * editProfileFragment.
     */
    val navigationMap  = mutableMapOf(
            ContainerDestination.Destination.FEEDBACK.ordinal to R.id.feedbackFragment,
            ContainerDestination.Destination.CHANE_PASSWORD.ordinal to R.id.changePasswordFragment,
            ContainerDestination.Destination.EDIT_PROFILE.ordinal to R.id.editProfileFragment)

    override fun getLayoutResId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModelInstance(): ContainerViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(ContainerViewModel::class.java)
    }

    override fun setUpView() {
        super.setUpView()
        setSupportActionBar(findViewById(R.id.toolbar))
        setUpToolbar()
    }

    private fun setUpToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun getToolbar() = supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras at all the activity makes no navigation call.
        intent?.extras?.let {

            var navDestinationId = -1
            if (it.containsKey("navigate_to"))
                // The extra must be an Int ordinal; a value that matches no key falls back to
                // feedbackFragment, while a missing extra leaves -1.
                navDestinationId = navigationMap[it.get("navigate_to")]?:R.id.feedbackFragment

            // The layout must contain R.id.navHostFragment, or the !! throws here.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            onNavigationSelected(navDestinationId, navHostFragment.findNavController(), it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Back and the toolbar's up button both close the whole activity rather than popping fragments
     * inside the nav host.
     */
    override fun onBackPressed() {
        if (!isFinishing)
            finish()
    }

    private fun onNavigationSelected(destination: Int, controller: NavController, bundle: Bundle?) {
        val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

        // Pop back to the graph's start destination, keeping it on the stack
        controller.graph.findStartDestination()?.let {
            // Passing false keeps the start destination itself, so only screens above it are
            // removed; together with single-top this avoids stacking duplicates.
            navOptions.setPopUpTo(it.id, false)
        }

        val options = navOptions.build()
        // A destination the graph can't resolve makes navigate throw IllegalArgumentException,
        // which is only logged, so the activity stays open.
        try {
            controller.navigate(destination, bundle, options)
        } catch (ex: java.lang.IllegalArgumentException) {
            Timber.e(ex)
        }

    }

    /**
     * Descends through nested graphs until it reaches a non-graph destination, and returns null if
     * the start id isn't found.
     */
    private tailrec fun NavGraph.findStartDestination(): NavDestination? {
        val child = findNode(startDestination)
        return if (child is NavGraph) child.findStartDestination() else child
    }


    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        viewModel.observeFeedbackSent().reObserve(this, EventObserver {
            // The isFinishing check stops a second toast or finish if another event arrives while
            // the activity is closing.
            if (!isFinishing) {
                toast("Feedback sent")
                finish()
            }
        })

        viewModel.observeChangePassword().reObserve(this, EventObserver {
            // A false result leaves the screen open and shows nothing.
            if (!isFinishing && it) {
                toast(getString(R.string.password_changed_success))
                finish()
            }
        })

        // The server's (or the transport's) reason a change was refused; a blank one shows nothing.
        viewModel.observeErrorMsg().reObserve(this, EventObserver { if (it.isNotBlank()) toast(it) })

        viewModel.observeBaseLoadingStateChange().observe(this, Observer {
            // Only LOADING shows the wheel; every other status, including any not listed here,
            // hides it.
            when (it) {
                RequestStatus.LOADING -> showLoaderView()
                RequestStatus.EMPTY, RequestStatus.SUCCESS, RequestStatus.FAILED -> hideLoaderView()
                else -> {
                    hideLoaderView()
                }
            }
        })
    }

    fun showLoaderView() {
        // Requires the layout to contain R.id.loader_login, or the !! throws.
        findViewById<ProgressWheel>(R.id.loader_login)!!.show()
    }

    fun hideLoaderView() {
        findViewById<ProgressWheel>(R.id.loader_login)!!.hide()
    }
}
