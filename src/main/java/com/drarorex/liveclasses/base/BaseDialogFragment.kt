/*
 * Base for dialog fragments that choose their own layout, size and background. The layout comes
 * from getLayoutResId, and the title bar is removed when the dialog is built. Subclass hooks run
 * once the view exists, and the window is sized and given its background each time the fragment
 * starts.
 */
package com.drarorex.liveclasses.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * DaggerBaseDialogFragment without injection or a view model.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before the window's content is set, so it is done right after
        // the dialog is created.
        dialog.window!!.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeClickEvents()
        setUpView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(getWidth(), getHeight())
            it.setBackgroundDrawableResource(getBackgroundDrawableRes())
        }
    }

    abstract fun getLayoutResId(): Int

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun getBackgroundDrawableRes(): Int

    open fun observeClickEvents() {}

    open fun setUpView() {}
}
