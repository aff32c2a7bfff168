/*
 * Routes profile navigation requests to screens. Once click observation starts, the fragment
 * subscribes to events published on the injected processor. Each event becomes a navigate or pop
 * call, made either on the nested controller found by view id or on the controller that hosts this
 * fragment.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.home.profile.ProfileNavEvent
import com.drarorex.liveclasses.home.profile.viewmodel.ProfileFragmentViewModel
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

class UserFragment : DaggerBaseFragment<ProfileFragmentViewModel>() {

    @Inject
    lateinit var profileNavEvents: PublishProcessor<ProfileNavEvent>

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user
    }

    override fun getViewModelInstance(): ProfileFragmentViewModel {
        // Scoped to the activity, so every fragment of that activity asking through the same
        // factory gets the same instance. The `!!` throws if the fragment is not attached.
        return ViewModelProviders.of(activity!!, viewModelFactory).get(ProfileFragmentViewModel::class.java)
    }

    override fun observeClickEvents() {
        super.observeClickEvents()

        // The subscription is held in compositeDisposable, and the safe call skips adding it when
        // that set is null. The error consumer ignores stream errors.
        compositeDisposable?.add(profileNavEvents.subscribe(
            {
                try {
                    handleNavEvents(it)
                } catch (e: RuntimeException) {
                    // One failed navigation must not end handling of later events.
                }
            },
            {
            }
        ))
    }

    private fun handleNavEvents(event: ProfileNavEvent) {
        // If the fragment has no view yet, or its layout lacks the navController view, the event
        // is dropped without any navigation.
        view?.findViewById<View>(R.id.navController)?.let {
            val navController = Navigation.findNavController(it)
            when (event.event) {
                // Edit profile, change password and feedback all open the same destination and
                // differ only by the bundle they carry.
                ProfileNavEvent.Destination.EDIT_PROFILE -> navController.navigate(R.id.containerActivity, event.bundle)

                ProfileNavEvent.Destination.CHANE_PASSWORD -> navController.navigate(R.id.containerActivity, event.bundle)

                ProfileNavEvent.Destination.FEEDBACK -> navController.navigate(R.id.containerActivity, event.bundle)

                // Pops back to profileFragment but keeps it on the stack, because inclusive is
                // false.
                ProfileNavEvent.Destination.PROFILE -> navController.popBackStack(R.id.profileFragment, false)

                ProfileNavEvent.Destination.LEARN -> {
                    // Unlike the cases above, this uses the controller that hosts this fragment,
                    // not the one found inside its view.
                    findNavController().navigate(R.id.action_user_to_learn, event.bundle)
                }
            }
        }
    }
}
