/*
 * Collects free-text feedback and passes it to the activity-scoped ContainerViewModel. A click on
 * the send button is throttled, passes only while isViewLive() holds, and then calls
 * onSendFeedbackCLicked. That method reads and trims the text field and either sends it or shows a
 * toast. The keyboard is opened for the field shortly after resume and hidden on pause.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.os.Bundle

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.extensions.getIntegerRes
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.showKeyboard
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel

import java.util.concurrent.TimeUnit

class FeedbackFragment : DaggerBaseFragment<ContainerViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_feedback
    }

    override fun getViewModelInstance(): ContainerViewModel {
        // The ViewModel is shared with the host activity. activity!! throws if the fragment is
        // detached.
        return ViewModelProviders.of(activity!!, viewModelFactory)
                .get(ContainerViewModel::class.java)
    }


    override fun observeClickEvents() {
        super.observeClickEvents()
        // Only the first click in each throttle_click window reaches the handler. Errors are
        // swallowed by the empty handler.
        compositeDisposable?.add(
                RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.sendBtv))
                        .throttleFirst(context.getIntegerRes(com.drarorex.liveclasses.R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
                        .filter {
                            isViewLive()
                        }
                        .subscribe({
                            onSendFeedbackCLicked()
                        }, {})
        )
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (this.activity as BaseActivity<*>).toolbar.let { toolbar ->
            toolbar?.title = "Feedback"
        }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
    }

    private fun onSendFeedbackCLicked() {
        // Trimming first means "  hi  " is sent as "hi", while "   " becomes empty and shows the
        // toast instead.
        val feedback = requireView().findViewById<AppCompatEditText>(R.id.feedbackEt).text.toString().trim()
        feedback.let {
            if (!it.isBlank()) {
                viewModel.sendFeedback(feedback)
            } else {
                context?.toast("Please enter your feedback")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(requireView().findViewById<AppCompatEditText>(R.id.feedbackEt)) {
            // The 50 ms delay runs after resume. The runnable checks again that the view is live
            // and the field is not focused, so it does nothing once the view is gone or already
            // focused.
            postDelayed({
                if (isViewLive())
                    if (!hasFocus()) {
                        requestFocus()
                        showKeyboard()
                    }
            }, 50)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause runs.
        requireView().findViewById<AppCompatEditText>(R.id.feedbackEt).hideKeyboard()
        super.onPause()
    }

}
