/*
 * Shows a reusable dialog built from dialog_common, with a header, description, image, dismiss
 * icon and positive and negative buttons. It is sized to 85% of the screen width with wrap-content
 * height on a transparent background. A caller creates it with newInstance, attaches a
 * CommonDialogInterface and fills in texts and visibilities from that interface's setData, which
 * onViewCreated calls once the view exists. The public setters all go through requireView, look
 * their view up by id and change it only if it is found. Button clicks go to the listener, or
 * dismiss the dialog when no listener is set.
 */
package com.drarorex.liveclasses.utils

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pnikosis.materialishprogress.ProgressWheel
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseDialogFragment
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.screenWidth
import com.drarorex.liveclasses.extensions.show

class CommonDialogFragment : BaseDialogFragment() {

    /**
     * Set through setCommonDialogInterface or setListener, which do the same thing; when it is
     * null, both buttons just dismiss the dialog.
     */
    private var commonDialogInterface: CommonDialogInterface? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CommonDialogFragment {
            val dialog = CommonDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundDrawableRes(): Int {
        return R.color.transparent
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_common
    }

    override fun getWidth(): Int {
        // A null context gives width 0; otherwise a screen width of 1080 gives 918.0, which toInt
        // turns into 918.
        return ((context?.screenWidth() ?: 0).toDouble() * 0.85).toInt()
    }

    fun getCommonDialogInterface(): CommonDialogInterface? {
        return commonDialogInterface
    }

    fun setCommonDialogInterface(commonDialogInterface: CommonDialogInterface?) {
        this.commonDialogInterface = commonDialogInterface
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Reapplies the transparent background on every start, matching
            // getBackgroundDrawableRes, so only the layout's own background is visible.
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (commonDialogInterface != null) {
            // Runs before setUpViews, so setters used inside setData already see the inflated
            // view.
            commonDialogInterface?.setData()
        }
        setUpViews()
    }

    private fun setUpViews() {
        requireView().findViewById<AppCompatImageView>(R.id.img_dialog_dismiss)?.setOnClickListener {
            nagativeClick()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_negative_dialog)?.setOnClickListener {
            nagativeClick()
        }
        // The dialog is dismissed first; then, if it is still attached to an activity, the
        // listener runs, or dismiss is requested again when there is no listener.
        requireView().findViewById<AppCompatTextView>(R.id.btn_positive_dialog)
            .setOnClickListener {
                dismissAllowingStateLoss()
                if (activity != null) {
                    positiveClick()
                }
            }
    }

    /**
     * With a listener set, the dialog stays open and dismissing it is left to the listener's
     * negativeClick, unlike the positive button.
     */
    private fun nagativeClick() {
        if (commonDialogInterface != null) {
            commonDialogInterface?.negativeClick()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun positiveClick() {
        if (commonDialogInterface != null) {
            commonDialogInterface?.positiveClick()
        } else {
            dismissAllowingStateLoss()
        }
    }


    //public methods for external customisation
    fun setHeader(header: String) {
        // The labeled run block exits as soon as the header text is set; if the view is not found,
        // nothing changes.
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.dialog_header)
                ?.let {
                    it.text = header
                    return@run
                }
            return@run
        }
    }

    /**
     * Text and gravity are set in two separate lookups, and gravity defaults to Gravity.LEFT when
     * omitted.
     */
    fun setSubHeader(subHeader: String, gravity: Int = Gravity.LEFT) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.txt_description)
                ?.let {
                    it.text = subHeader
                    return@run
                }
            return@run
        }
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.txt_description)
                ?.let {
                    it.gravity = gravity
                    return@run
                }
            return@run
        }
    }


    fun enablePositiveButton(enable: Boolean) {
        // Takes effect only while the view exists, because requireView throws
        // IllegalStateException before onCreateView or after onDestroyView.
        requireView().findViewById<AppCompatTextView>(R.id.btn_positive_dialog).isEnabled = enable
    }

    fun enableNegativeButton(enable: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.btn_negative_dialog).isEnabled = enable
    }

    fun showNegativeLoading() {
        // The negative button's progress wheel is toggled through the show and remove extensions.
        requireView().findViewById<ProgressWheel>(R.id.pg_negative_progress).show()
    }

    fun hideNegativeLoading() {
        requireView().findViewById<ProgressWheel>(R.id.pg_negative_progress).remove()
    }

    fun setHeaderVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.dialog_header)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }
    }

    fun setSubHeaderVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.txt_description)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }
    }

    fun setImageResource(imageResourceId: Int) {
        footer@ run {
            requireView().findViewById<AppCompatImageView>(R.id.img_no_access)?.let {
                it.setImageResource(imageResourceId)
                return@run
            }
            return@run
        }
    }

    fun setImageVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatImageView>(R.id.img_no_access)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }

        // With the image gone, the header gets 100 pixels of top padding to keep space above it;
        // making the image visible again does not remove this padding.
        if (visibility == View.GONE) {
            footer@ run {
                requireView().findViewById<AppCompatTextView>(R.id.dialog_header)?.let {
                    it.setPadding(0, 100, 0, 0)
                    return@run
                }
                return@run
            }
        }
    }

    fun setPositiveButtonCTA(ctaText: String) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.btn_positive_dialog)?.let {
                it.text = ctaText
                return@run
            }
            return@run
        }
    }

    fun setNegativeButtonCTA(ctaText: String) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.btn_negative_dialog)?.let {
                it.text = ctaText
                return@run
            }
            return@run
        }
    }

    fun setNegativeButtonVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.btn_negative_dialog)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }
    }

    fun setPositiveButtonVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatTextView>(R.id.btn_positive_dialog)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }
    }

    fun setCrossButtonVisibility(visibility: Int) {
        footer@ run {
            requireView().findViewById<AppCompatImageView>(R.id.img_dialog_dismiss)?.let {
                it.visibility = visibility
                return@run
            }
            return@run
        }

    }

    //to pass the data from external source
    interface CommonDialogInterface {
        /**
         * Called from onViewCreated, so implementers can set texts and visibilities here through
         * the fragment's setters.
         */
        fun setData()
        /**
         * Invoked on negative-button and dismiss-icon clicks; the dialog is not dismissed for you.
         */
        fun negativeClick()
        /**
         * Invoked after the dialog has already been dismissed.
         */
        fun positiveClick()
    }

    /**
     * Same effect as setCommonDialogInterface, but it takes only a non-null listener.
     */
    fun setListener(commonDialogInterface: CommonDialogInterface) {
        this.commonDialogInterface = commonDialogInterface
    }


}
