/*
 * Builds and shows an alert, using the app name as the title when none is given; a listener
 * supplies button labels and receives the clicks, and a null label leaves that button out.
 */
@file:JvmName("DrarorexAlertDialogKt")

package com.drarorex.liveclasses.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.drarorex.liveclasses.R

fun Context.showAlertDialog(
    title: String?,
    message: CharSequence,
    clickListener: DrarorexAlertDialog.DialogClickListener?
) {
    val builder = AlertDialog.Builder(this)
    val s = if (title.isNullOrEmpty())
        resources.getString(R.string.app_name)
    else
        title
    builder.setMessage(message).setTitle(s)
    clickListener?.let {
        if (it.positiveString != null) {
            builder.setPositiveButton(it.positiveString, it)
        }
        if (it.negativeString != null) {
            builder.setNegativeButton(it.negativeString, it)
        }
        // Back and outside taps cannot dismiss the dialog while a listener is set.
        builder.setCancelable(false)
    }
    builder.create().show()
}
