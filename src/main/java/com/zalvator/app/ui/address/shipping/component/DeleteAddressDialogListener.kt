/*
 * Closes the delete-address confirmation dialog on either button; only accept then runs the stored
 * action, and it runs after the dialog is dismissed.
 */
package com.zalvator.app.ui.address.shipping.component

import app.ui.callbacks3.ViewFactoryMain
import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class DeleteAddressDialogListener(
    private val dialog: CustomAlertDialog,
    private val acceptAction: ViewFactoryMain
) : CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        dialog.dismiss()
        acceptAction.invoke()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
