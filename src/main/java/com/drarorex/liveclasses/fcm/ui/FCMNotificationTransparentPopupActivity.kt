/*
 * Shows a live-lecture popup on top of whatever the user is doing. startActivity wraps a
 * notification bundle in a new-task intent. onCreate rejects bundles without a lecture_id, and
 * showLivePopUp opens a non-cancelable LectureLiveNotificationDialog. The dialog's listener fills
 * in the title, description and image, then either opens the lecture's video chat or just closes.
 * Both buttons dismiss the dialog and finish this activity.
 */
package com.drarorex.liveclasses.fcm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.drarorex.liveclasses.fcm.NotificationConstants
import com.drarorex.liveclasses.home.HomeActivity
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.utils.CommonDialogFragment

class FCMNotificationTransparentPopupActivity : FragmentActivity() {

    companion object {
        /**
         * NEW_TASK lets non-activity contexts such as services start this screen, and
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking another.
         */
        fun startActivity(context: Context, lecture: Bundle) {
            val intent = Intent(context, FCMNotificationTransparentPopupActivity::class.java)
            intent.putExtras(lecture)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        var bundle = intent.extras

        // A missing key and a key mapped to null both end the activity at once, with no UI.
        if (bundle == null || !bundle.containsKey("lecture_id") || bundle.get("lecture_id") == null) {
            finish()
            return
        }
        showLivePopUp(bundle)
    }

    private fun showLivePopUp(bundle: Bundle) {
        val transaction = supportFragmentManager.beginTransaction()
        // Any leftover dialog under the same tag is removed in the same transaction, so only one
        // popup is added here at a time.
        supportFragmentManager.findFragmentByTag(CommonDialogFragment::class.java.simpleName)?.let { transaction.remove(it) }
        val dialogFragmentState = LectureLiveNotificationDialog.newInstance(bundle)
        dialogFragmentState.setListener(object : CommonDialogFragment.CommonDialogInterface {
            // The dialog calls this from onViewCreated, so requireView inside the setters already
            // has a view.
            override fun setData() {
                dialogFragmentState.setHeader(bundle.getString(NotificationConstants.NOTIF_TITLE))
                dialogFragmentState.setSubHeader(bundle.getString(NotificationConstants.NOTIF_DESCRIPTION))
                dialogFragmentState.setImageResource(bundle.getString(NotificationConstants.NOTIF_IMAGE_URL))

            }

            override fun positiveClick() {


                var next:Intent? = null
                if (bundle.containsKey("lecture_id") && bundle.get("lecture_id") != null) {
                    // lecture_id must be stored as a numeric String: "42" becomes 42 for
                    // startActivityWithID.
                    val lectureId = bundle.get("lecture_id") as String
                    next = PlayerVideoChatActivity.startActivityWithID(this@FCMNotificationTransparentPopupActivity, Integer.parseInt(lectureId))
                } else {
                    next = Intent()
                    next.setClass(this@FCMNotificationTransparentPopupActivity.application, HomeActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("FROM_GCM", true)

                    next.putExtras(bundle)
                    next.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                if (next != null) {
                    next.action = Intent.ACTION_VIEW
                }
                startActivity(next)
                // dismissAllowingStateLoss avoids an exception if the activity has already saved
                // its state.
                dialogFragmentState.dismissAllowingStateLoss()
                this@FCMNotificationTransparentPopupActivity.finish()
            }

            override fun negativeClick() {
                dialogFragmentState.dismissAllowingStateLoss()
                this@FCMNotificationTransparentPopupActivity.finish()
            }

        })

        dialogFragmentState.isCancelable = false
        dialogFragmentState.show(transaction, CommonDialogFragment::class.java.simpleName)
    }
}
