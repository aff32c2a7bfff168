/*
 * Base for injected dialog fragments, where subclasses supply the view model, layout, window size
 * and background through abstract getters. After the view is created, click events, view-model
 * events and view setup are wired in that order. isFragmentShowCalled records a pending show so
 * callers can avoid showing twice.
 */
package com.drarorex.liveclasses.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

abstract class DaggerBaseDialogFragment<VM : BaseViewModel> : DaggerAppCompatDialogFragment() {

    protected lateinit var viewModel: VM

    /**
     * True from a show call until dismiss, onDismiss, or a failed show.
     */
    var isFragmentShowCalled: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * setArguments throws once the fragment's state is saved, so call this before showing.
     */
    fun setDataToArguments(bundle: Bundle?) {
        arguments = bundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    /**
     * Window features must be requested before content is set, so the title bar is removed here;
     * the window is assumed non-null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog.window!!) {
            requestFeature(STYLE_NO_TITLE)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeClickEvents()
        observeViewModelEvents()
        setUpView()
    }

    open fun observeViewModelEvents() {

    }

    abstract fun getLayoutResId(): Int

    open fun observeClickEvents() {}

    open fun setUpView() {}

    /**
     * super.onAttach performs the Dagger injection, so viewModelFactory is only usable after it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModelInstance()
    }

    /**
     * dialog is null when the fragment is not shown as a dialog, and then size and background are
     * skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(getWidth(), getHeight())
            it.window!!.setBackgroundDrawableResource(getBackgroundDrawableRes())
        }
    }

    abstract fun getViewModelInstance(): VM

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun getBackgroundDrawableRes(): Int

    override fun dismiss() {
        super.dismiss()
        isFragmentShowCalled = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also reset when the user closes the dialog, e.g. back press or outside touch.
        isFragmentShowCalled = false
    }

    /**
     * The flag is set before super.show; if show throws, it is reset and the error is swallowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isFragmentShowCalled = true
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            isFragmentShowCalled = false
        }
    }

    /**
     * Returns the back stack id from super.show, or -1 when it throws.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isFragmentShowCalled = true
        try {
            return super.show(transaction, tag)
        } catch (e: Throwable) {
            isFragmentShowCalled = false
        }
        return -1
    }




}
