/*
 * Single-method callback for reacting when a dialog closes.
 */
package com.drarorex.liveclasses.utils

interface DialogCloseListener {
    fun handleDialogClose()
}
