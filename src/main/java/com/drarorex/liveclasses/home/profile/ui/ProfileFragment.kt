/*
 * Shows the student's profile and its list of options, and runs the logout flow. Data loads
 * through a view model scoped to the activity, and the request status switches the view between a
 * shimmer placeholder, the profile content and a failure layout. Option clicks and the edit button
 * do not navigate directly: each one publishes a ProfileNavEvent, with a Bundle of arguments, onto
 * the injected processor. Logout is a chain of steps: the confirm dialog calls
 * clearTokenCredentials, observeLogoutFCM supplies an access token used to unregister FCM,
 * clearSession calls viewModel.logout, and observeLoggedOut finally emits the LEARN event.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.data.utils.EventObserver
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.ProfileOptionModel
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.extensions.getDrawableRes
import com.drarorex.liveclasses.extensions.getStringRes
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.fcm.FcmUnRegisterIntentService
import com.drarorex.liveclasses.home.profile.ContainerDestination
import com.drarorex.liveclasses.home.profile.ProfileNavEvent
import com.drarorex.liveclasses.home.profile.adapter.ProfileOptionsListAdapter
import com.drarorex.liveclasses.home.profile.viewmodel.ProfileFragmentViewModel
import com.drarorex.liveclasses.utils.CrashlyticsWrapper
import com.drarorex.liveclasses.utils.DrarorexAlertDialog
import com.drarorex.liveclasses.utils.showAlertDialog
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.view.*
import timber.log.Timber

/** Screen to cater to all the scenarios related to profile of the student
 *  Profile options, edit profile and report bug/ feedback*/
class ProfileFragment: DaggerBaseFragment<ProfileFragmentViewModel>(),
    BaseAdapterItemClick<ProfileOptionModel> {

    /** Adapter to render and provide over profile options to user*/
    private lateinit var profileOptionsListAdapter: ProfileOptionsListAdapter

    /**
     * Injected stream for navigation requests; this fragment only pushes events onto it with
     * onNext and never subscribes.
     */
    @Inject
    lateinit var profileNavEvents: PublishProcessor<ProfileNavEvent>

    /** Keep a cache of profile pic url to be used while editing profile picture */
    private var profileUrl: String? = null

    override fun getLayoutResId() = R.layout.fragment_profile

     /**
      * Scoping to the activity lets fragments of the same activity share one view model instance,
      * and the instance outlives this fragment's view; activity!! throws if the fragment is
      * detached.
      */
     override fun getViewModelInstance(): ProfileFragmentViewModel {
        return ViewModelProviders.of(activity!!, viewModelFactory).get(ProfileFragmentViewModel::class.java)
    }

    override fun setUpView() {
        super.setUpView()
        profileOptionsListAdapter =
            ProfileOptionsListAdapter(this)
        requireView().profileOptionsRv.run {
            layoutManager = LinearLayoutManager(this@ProfileFragment.context)
            val dividerItemDecoration = DividerItemDecoration(
                this@ProfileFragment.context,
                1,
                false
            )
            // The !! throws if the fragment has no context at this point or the divider drawable
            // cannot be resolved.
            dividerItemDecoration.setDrawable(this@ProfileFragment.context?.getDrawableRes(R.drawable.drawable_divider)!!)
            requireView().profileOptionsRv.addItemDecoration(dividerItemDecoration)
            adapter = profileOptionsListAdapter
        }
        // Only starts the request; the results arrive later through the observers registered in
        // observeViewModelEvents.
        fetchData()
    }

    /**
     * Only CHANGE_PASSWORD, FEEDBACK and LOGOUT are acted on, and any other option item does
     * nothing here; editing the profile goes through editProfileBtn instead.
     */
    override fun onItemClick(viewType: Int, data: ProfileOptionModel) {
        // observe event for profile option click here
        when (data.item) {
            Constants.ProfileOptions.CHANGE_PASSWORD -> {
                changePassword()
            }

            Constants.ProfileOptions.FEEDBACK -> {
                sendFeedback()
            }

            Constants.ProfileOptions.LOGOUT -> {
               logout()
            }

            else -> {}
        }
    }

    // handle changes password option click event
    private fun changePassword() {
        // If the view is not live, the click is dropped and no event is emitted.
        if (isViewLive()) {
            val event = ProfileNavEvent.Destination.CHANE_PASSWORD
            val bundle = Bundle().apply {
                putBoolean(
                    "has_password",
                    viewModel.userData.value?.hasPassword ?: false
                )
                putInt(
                    "navigate_to",
                    ContainerDestination.Destination.CHANE_PASSWORD.ordinal
                )
            }
            profileNavEvents.onNext(ProfileNavEvent(event, bundle))
        }
    }

    // handle edit profile option click event
    private fun handleEditProfile() {
        if (isViewLive()) {
            val event = ProfileNavEvent.Destination.EDIT_PROFILE
            val bundle = Bundle().apply {
                putInt(
                    "navigate_to",
                    ContainerDestination.Destination.EDIT_PROFILE.ordinal
                )
                // Name and phone are read from the text views, not from the user model, so they
                // match what was last rendered; they are empty if user data never arrived.
                putString("name", requireView().userNameTv.text.toString())
                putString(
                    "phone",
                    requireView().userContactNumberTv.text.toString()
                )
                // May be null if setDataToProfile has not run yet.
                putString("profile_url", profileUrl)
            }
            profileNavEvents.onNext(ProfileNavEvent(event, bundle))
        }
    }

    // handle give feedback option click event
    private fun sendFeedback() {
        if (isViewLive()) {
            val event = ProfileNavEvent.Destination.FEEDBACK
            val bundle = Bundle().apply {
                putInt(
                    "navigate_to",
                    ContainerDestination.Destination.FEEDBACK.ordinal
                )
            }
            profileNavEvents.onNext(ProfileNavEvent(event, bundle))
        }
    }

    // dialog to show for confirmation for user logout
    private fun logout() {
        // With no context no dialog appears, so a logout cannot start.
        context?.let {
            val message = it.getStringRes(R.string.areYouSureLogout)
            it.showAlertDialog(null, message, object : DrarorexAlertDialog.DialogClickListener(
                getString(R.string.logout),
                getString(
                    R.string.cancel
                )
            ){
                override fun onPositiveClick() {
                    // Only begins the logout; every later step is driven by the view model
                    // observers.
                    viewModel.clearTokenCredentials()
                }
                override fun onNegativeClick() {}
            })
        }
    }

    // fetch data for profile
    private fun fetchData() {
        viewModel.fetchUserData()
    }
    /** Update view based on the Request status
     * @param state: status of the request made to fetch data
     * */
    private fun updateState(state: RequestStatus) {
        // Exactly one of the shimmer, profile and failure layouts is visible after each handled
        // status.
        when (state) {
            RequestStatus.LOADING -> {
                requireView().shimmerProfileLayout.show()
                requireView().userProfileLayout.remove()
                requireView().requestFailureLayout.remove()
            }

            RequestStatus.FAILED -> {
                requireView().shimmerProfileLayout.remove()
                requireView().userProfileLayout.remove()

                // The message depends on connectivity: when online a generic failure text is
                // shown, and when offline a no-connection text is shown, each built as a title and
                // a sub-message joined by a newline.
                if (context?.isOnline() == true) {
                    requireView().requestFailureLayout?.findViewById<AppCompatTextView>(R.id.offline_tv)?.text = resources.getString(R.string.something_went_wrong) + "\n" + resources.getString(R.string.something_went_wrong_sub_msg)

                } else {
                    requireView().requestFailureLayout?.findViewById<AppCompatTextView>(R.id.offline_tv)?.text = resources.getString(R.string.connection_error_message) + "\n" + resources.getString(R.string.error_no_internet_connection_message)

                }
                requireView().requestFailureLayout.show()
            }

            RequestStatus.SUCCESS -> {
                requireView().shimmerProfileLayout.remove()
                requireView().userProfileLayout.show()
                requireView().requestFailureLayout.remove()
            }

            else -> Timber.e(Throwable("Illegal state, Please handing. $state"))
        }
    }

    /** Update view with latest user data. provided by viewModel*/
    private fun setDataToProfile(data: UserModel) {
        // Cached so that handleEditProfile can pass the current avatar URL to the edit screen.
        profileUrl = data.urlToAvatar
        Glide.with(this).load(profileUrl)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_drarorex_search)
            .into(requireView().avatarIv)
        requireView().userNameTv.text = data.userName
        requireView().userContactNumberTv.text = data.contactNumber

        // load user options for this user
        profileOptionsListAdapter.setData(viewModel.userOptions)
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // Each click subscription is added to compositeDisposable; because of the safe call, a
        // null container would leave the subscription untracked. Errors are only logged.
        var dis = RxView.clicks(requireView().retryBTv).subscribe({
            fetchData()
        },{ error -> Timber.e(error) })
        compositeDisposable?.add(dis)

        dis = RxView.clicks(requireView().editProfileBtn).subscribe({
            handleEditProfile()
        },{ error -> Timber.e(error) })
        compositeDisposable?.add(dis)
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // Every observer here returns early when the view is not live, so updates that arrive
        // after the view is torn down are ignored; null values are skipped as well.
        viewModel.state.reObserve(this@ProfileFragment, Observer {
            if(!isViewLive()) return@Observer
            it?.let { updateState(it) }
        })

        viewModel.userData.reObserve(this@ProfileFragment, Observer {
            if(!isViewLive()) return@Observer
            it?.let { setDataToProfile(it) }
        })

        // Final logout step: a true value sends a LEARN navigation event with no bundle, and false
        // does nothing.
        viewModel.observeLoggedOut().reObserve(this@ProfileFragment, EventObserver {
            if(!isViewLive()) return@EventObserver
            if (it) {
                profileNavEvents.onNext(ProfileNavEvent(ProfileNavEvent.Destination.LEARN))
            }
        })

        viewModel.observeLogoutFCM().reObserve(this@ProfileFragment, EventObserver {
            if(!isViewLive()) return@EventObserver
            // A non-blank value is treated as the access token and first unregisters FCM; a blank
            // value skips that and clears the session straight away.
            if (it.isNotBlank()) getFirebaseToken(it) else clearSession()
        })

       viewModel.observeLogoutLiveData().reObserve(this@ProfileFragment, Observer {
           if(!isViewLive()) return@Observer
           it?.let {
               when (it) {
                   // The progress bar shows only while the logout request is LOADING; every other
                   // status hides it.
                   RequestStatus.LOADING -> requireView().loadingPb_profile?.show()
                   else -> requireView().loadingPb_profile?.remove()
               }
           }
       })
    }

    /**
     * The session is cleared on both the failure and the success path, so logout still finishes
     * when the instance id cannot be fetched.
     */
    private fun getFirebaseToken(accessToken :String) {

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                CrashlyticsWrapper.logException(Throwable(task.exception))
                clearSession()
                return@addOnCompleteListener
            }
            // The token may be null and is passed to the service unchanged.
            val token = task.result?.token
            // If the fragment is detached, the unregister service does not start, but the next
            // line still clears the session.
            context?.let { FcmUnRegisterIntentService.startService(it, token, accessToken) }
            clearSession()
        }
    }

    private fun clearSession() {
        // Completion comes back through observeLoggedOut, which triggers the LEARN navigation.
        viewModel.logout()
    }
}
