/*
 * Dialog listener that runs the optional accept callback before dismissing, and on cancel only
 * dismisses.
 */
package com.zalvator.app.ui.base

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class CustomDialogAcceptListener(
    private val dialog: CustomAlertDialog,
    private val function: (() -> Unit)?
) :
    CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        function?.invoke()
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
