/*
 * Handles both buttons of a CustomAlertDialog: each one dismisses the dialog, and only accept then
 * runs the optional callback.
 */
package com.zalvator.app.ui.base

import android.annotation.SuppressLint
import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class ToolbarDialogListener(
    private val dialog: CustomAlertDialog,
    private val acceptCallback: (() -> Unit)?
) : CustomAlertDialog.CustomAlertDialogListener {

    @SuppressLint("HardwareIds")
    override fun onAccept() {
        dialog.dismiss()
        acceptCallback?.invoke()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
