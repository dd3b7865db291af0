/*
 * Dismisses the keep-account confirmation on either button, and on accept asks
 * ManageAccountActivity's view model to retain the account, whose result the activity observes.
 */
package com.zalvator.app.ui.profile.account

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class RetainConfirmListener(
    private val dialog: CustomAlertDialog,
    private val activity: ManageAccountActivity,
) : CustomAlertDialog.CustomAlertDialogListener {

    /**
     * Closes the confirmation and asks to keep the account.
     */
    override fun onAccept() {
        dialog.dismiss()
        activity.manageAccountViewModel.input.retainAccount()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
