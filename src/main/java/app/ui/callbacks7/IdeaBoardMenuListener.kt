/*
 * Turns a chosen menu item id into one of three board actions: putting the title MotionLayout into
 * edit mode, confirming deletion through a dialog, or asking for a share link. ViewClickHandler
 * mode 0 hands it to showMenu together with the activity and its binding. The view model is
 * reached through activity.viewModel().input. The share path sends its event first and then
 * observes deepLinkForShare with the activity as owner, dispatching through UiCallbackDispatcher
 * in mode 2.
 */
package app.ui.callbacks7

import app.ui.callbacks4.UiCallbackDispatcher
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.idea.board.detail.DeleteIdeaDialogListener
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity

// Handles the item chosen in the idea board detail menu.
class IdeaBoardMenuListener(
    val activity: IdeaBoardDetailActivity,
    val binding: ActivityIdeaBoardDetailMotionBinding,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The argument must be an Int menu id, and any id not listed falls to the else branch and
        // does nothing.
        when (value as Int) {
            R.id.editBoard -> {
                val currentState = binding.layoutMotionEdittext.currentState
                // The transition starts only when the layout rests at idea_title, so a tap while
                // already editing does not replay it, but the view model is notified in both
                // cases.
                if (currentState == R.id.idea_title) {
                    binding.layoutMotionEdittext.setTransition(
                        R.id.idea_title,
                        R.id.idea_title_edit_hide_button,
                    )
                    binding.layoutMotionEdittext.transitionToEnd()
                }
                activity.viewModel().input.setClickEditIdeaDetail()
            }
            R.id.removeBoard -> {
                // When boardId is null, no dialog is shown.
                activity.boardId?.let { boardId ->
                    CustomAlertDialog.newInstance(
                        activity.getString(com.zalvator.di.R.string.idea_board_delete_title),
                        activity.getString(com.zalvator.di.R.string.idea_board_delete_description),
                        activity.getString(com.zalvator.di.R.string.idea_board_delete_confirm),
                        activity.getString(com.zalvator.di.R.string.cancel),
                    ).apply {
                        // Here this is the dialog, so the listener receives the dialog itself, the
                        // activity and the non-null boardId.
                        setupListener(DeleteIdeaDialogListener(this, this@IdeaBoardMenuListener.activity, boardId))
                    }.show(activity.supportFragmentManager, "CustomAlertDialog")
                }
            }
            R.id.shareBoard -> {
                activity.viewModel().input.eventIdeaBoardShared()
                activity.viewModel().input.deepLinkForShare.observe(
                    activity,
                    IdeaBoardDetailActivity.IdeaBoardDetailObserver(UiCallbackDispatcher(activity, 2)),
                )
            }
            else -> Unit
        }
        return Unit
    }
}
