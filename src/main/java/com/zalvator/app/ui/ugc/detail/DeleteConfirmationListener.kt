/*
 * Handles the buttons of the dialog that confirms deleting a post. Either button dismisses the
 * dialog.
 */
package com.zalvator.app.ui.ugc.detail

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class DeleteConfirmationListener(
    private val activity: UGCPostDetailActivity,
    private val dialog: CustomAlertDialog,
) : CustomAlertDialog.CustomAlertDialogListener {
    // The screen closes only when deletedEvent fires.
    override fun onAccept() {
        dialog.dismiss()
        // Only accept starts the deletion. Cancel just closes the dialog.
        activity.viewModel.input.deletePost()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
