package com.zalvator.app.ui.idea.board.detail

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

/**
 * Confirms the board delete from the board menu: accepting deletes the board and leaves the
 * screen with an update request once the delete succeeds; cancelling only closes the dialog.
 */
class DeleteIdeaDialogListener(
    private val dialog: CustomAlertDialog,
    private val activity: IdeaBoardDetailActivity,
    private val boardId: String,
) : CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        dialog.dismiss()
        activity.viewModel().input.deleteIdea(boardId).observe(activity) {
            activity.finishWithUpdateRequest()
        }
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
