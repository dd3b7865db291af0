/*
 * Handles the two buttons of a confirmation dialog: both dismiss it, and accepting then sends the
 * activity to its manage-account screen.
 */
package com.zalvator.app.ui.main

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class DeleteAccountListener(
    private val confirmDialog: CustomAlertDialog,
    private val activity: MainActivity
) : CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        confirmDialog.dismiss()
        activity.routable.toManageAccount(activity)
    }

    override fun onCancel() {
        confirmDialog.dismiss()
    }
}
