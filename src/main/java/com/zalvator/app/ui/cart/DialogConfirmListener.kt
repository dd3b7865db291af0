/*
 * Bridges a CustomAlertDialog's buttons to callbacks: accepting dismisses the dialog and then runs
 * the optional action, cancelling only dismisses.
 */
package com.zalvator.app.ui.cart

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class DialogConfirmListener(
    private val dialog: CustomAlertDialog,
    private val acceptAction: (() -> Unit)?,
) : CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        dialog.dismiss()
        acceptAction?.invoke()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
