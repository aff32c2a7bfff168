/*
 * Renders the lecture popup as a transparent dialog at 85% of screen width, with wrapped height.
 * The host attaches a CommonDialogInterface through setListener before the view is created.
 * onViewCreated then calls its setData, which fills the views through setHeader, setSubHeader and
 * setImageResource. Each button routes to the listener's positive or negative callback, or just
 * dismisses the dialog when no listener is set. The arguments are the bundle given to newInstance.
 */
package com.drarorex.liveclasses.fcm.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseDialogFragment
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.screenWidth
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.utils.CommonDialogFragment

class LectureLiveNotificationDialog : BaseDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.dialog_notification_go_live
    override fun getBackgroundDrawableRes(): Int = R.color.transparent
    override fun getWidth(): Int {
        // A screenWidth of 1080 gives 1080 × 0.85 = 918. With no context attached, the width is 0.
        return (context?.screenWidth()?.times(.85))?.toInt()?:0
    }

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT


    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): LectureLiveNotificationDialog {
            val dialog = LectureLiveNotificationDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            d.window!!.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * This must be set before the view is created. Otherwise setData never runs and the views keep
     * their layout defaults.
     */
    var commonDialogInterface: CommonDialogFragment.CommonDialogInterface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (commonDialogInterface != null)
            commonDialogInterface?.setData()
        setUpViews()
    }

    private fun setUpViews() {
        requireView().findViewById<AppCompatTextView>(R.id.dismissCTA)?.setOnClickListener {
            nagativeClick()
        }
        requireView().findViewById<AppCompatTextView>(R.id.joinNowCTA)?.setOnClickListener {
            // The dialog is dismissed before the listener runs, and the listener's own dismiss
            // repeats it. positiveClick is skipped once the fragment has lost its activity.
            dismissAllowingStateLoss()
            if (activity != null)
                positiveClick()
        }
    }

    private fun nagativeClick() {
        if (commonDialogInterface != null)
            commonDialogInterface!!.negativeClick()
        else
            dismissAllowingStateLoss()
    }

    private fun positiveClick() {
        if (commonDialogInterface != null)
            commonDialogInterface!!.positiveClick()
        else
            dismissAllowingStateLoss()
    }


    fun setListener(commonDialogInterface: CommonDialogFragment.CommonDialogInterface) {
        this.commonDialogInterface = commonDialogInterface
    }

    /**
     * A null or blank value removes the title view. Otherwise the text is set and the view made
     * visible. This must run after the view exists, because requireView throws before that.
     */
    fun setHeader(header: String?) {
        if (header.isNullOrBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.remove()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.text = header
            requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.show()
        }
    }

    /**
     * The subject line follows the same rule as setHeader.
     */
    fun setSubHeader(subHeader: String?) {
        if (subHeader.isNullOrBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.subjectTv)?.remove()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.subjectTv)?.text = subHeader
            requireView().findViewById<AppCompatTextView>(R.id.subjectTv)?.show()
        }
    }



    /**
     * The string goes to Glide as the load source, such as a URL, despite the parameter name. A
     * blank value removes the image view instead.
     */
    fun setImageResource(imageResourceId: String?) {
        if (imageResourceId.isNullOrBlank()) {
            requireView().findViewById<AppCompatImageView>(R.id.chapterIv)?.remove()
        } else {
            Glide.with(context!!)
                    .load(imageResourceId)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.chapterIv))
            requireView().findViewById<AppCompatImageView>(R.id.chapterIv)?.show()
        }
    }

}
