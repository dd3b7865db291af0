package com.zalvator.app.ui.profile.account

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

/**
 * Second step of the delete flow: the user confirms before being asked for reasons.
 */
class AccountDeleteConfirmListener(
    private val dialog: CustomAlertDialog,
    private val activity: ManageAccountActivity,
) : CustomAlertDialog.CustomAlertDialogListener {

    /**
     * Closes the confirmation and goes on to ask for the deletion reasons.
     */
    override fun onAccept() {
        // The dialog is dismissed first so that the reason dialog does not open on top of it.
        dialog.dismiss()
        activity.showAccountDeleteReasonDialog()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
