/*
 * Shows an editable name and phone number with a circular avatar, filled from the fragment's
 * arguments. setUpView copies the "name", "phone" and "profile_url" argument strings into fields,
 * and onViewCreated writes those fields into the inputs and hands the URL to Glide.
 * observeClickEvents subscribes the save, cancel and avatar clicks into compositeDisposable, and
 * each click passes only while isViewLive() holds. Pressing the keyboard's Done action in either
 * input performs a click on the save button, so it goes through the same stream.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.extensions.getIntegerRes
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel

import java.util.concurrent.TimeUnit

class EditProfileFragment : DaggerBaseFragment<ContainerViewModel>(), TextView.OnEditorActionListener {

    /**
     * Each field stays null unless a matching argument string is found, and a null value is set
     * into its input as empty text.
     */
    private var name: String? = null
    private var phone: String? = null
    private var urlToAvatar: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_edit_profile
    }

    /**
     * The ViewModel is scoped to the host activity, so other fragments of that activity get the
     * same ContainerViewModel. activity!! throws if the fragment is not attached.
     */
    override fun getViewModelInstance(): ContainerViewModel {
        return ViewModelProviders.of(activity!!, viewModelFactory)
                .get(ContainerViewModel::class.java)
    }

    override fun setUpView() {
        super.setUpView()
        // If the bundle or a key is missing, the field keeps its current value.
        arguments?.let {
            it.getString(NAME)?.let { n -> name = n }
        }
        arguments?.let {
            it.getString(PHONE)?.let { p -> phone = p }
        }
        arguments?.let {
            it.getString(PROFILE_URL)?.let { url -> urlToAvatar = url }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.userNameTv).setText(name)
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberTv).setText(phone)
        // Both inputs send their IME actions to onEditorAction below.
        requireView().findViewById<TextInputEditText>(R.id.userNameTv).setOnEditorActionListener(this)
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberTv).setOnEditorActionListener(this)

        // circleCropTransform crops the loaded image to a circle, and the placeholder drawable is
        // shown until the image arrives.
        Glide.with(this)
                .load(urlToAvatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_drarorex_search)
                .into(requireView().findViewById<AppCompatImageView>(R.id.avatarIv))

    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // throttleFirst passes the first click and drops the rest inside the throttle_click
        // window. With a window of W ms, clicks at 0 and W/2 ms give one save. The empty error
        // handler means a stream error ends the subscription silently. If compositeDisposable is
        // null, nothing is subscribed.
        compositeDisposable?.add(
                RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.saveProfile))
                        .throttleFirst(context.getIntegerRes(com.drarorex.liveclasses.R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
                        .filter {
                            isViewLive()
                        }
                        .subscribe({
                            onSaveProfileClick()
                        }, {})
        )

        // Cancel is not throttled, so every click that passes the filter calls onBackPressed.
        compositeDisposable?.add(
                RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.cancelTv))
                        .filter {
                            isViewLive()
                        }
                        .subscribe({
                            activity?.onBackPressed()
                        }, {})
        )

        // Avatar clicks get the same throttle and liveness filter as save.
        compositeDisposable?.add(
                RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.avatarIv))
                        .throttleFirst(context.getIntegerRes(com.drarorex.liveclasses.R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
                        .filter {
                            isViewLive()
                        }
                        .subscribe({
                        }, {})
        )
    }

    private fun onSaveProfileClick() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Callers must put the values under these exact keys for setUpView to find them.
         */
        private const val NAME = "name"
        private const val PHONE = "phone"
        private const val PROFILE_URL = "profile_url"
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (this.activity as BaseActivity<*>).toolbar.let { toolbar ->
            toolbar?.title = "Edit Profile"
        }
    }

    // "Done" on the keyboard triggers the save button
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // performClick goes through the RxView stream, so the throttle and the isViewLive filter
        // apply to Done as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requireView().findViewById<AppCompatTextView>(R.id.saveProfile).performClick()
            // Returning false reports the action as not consumed.
            return false
        }
        return false
    }
}
