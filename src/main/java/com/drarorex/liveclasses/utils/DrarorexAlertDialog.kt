/*
 * Abstract button listener for alert dialogs, whose label fields showAlertDialog reads to decide
 * which buttons to add.
 */
package com.drarorex.liveclasses.utils

import android.content.DialogInterface

object DrarorexAlertDialog {
    abstract class DialogClickListener(
        var positiveString: String?,
        var negativeString: String?
    )
        : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // onClick dismisses the dialog first; BUTTON_POSITIVE calls onPositiveClick and any
            // other which value calls onNegativeClick.
            if (DialogInterface.BUTTON_POSITIVE == which) {
                onPositiveClick()
            } else {
                onNegativeClick()
            }
        }

        protected abstract fun onNegativeClick()
        protected abstract fun onPositiveClick()
    }
}
