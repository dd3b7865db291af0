/*
 * Implements one function-typed callback whose behaviour is picked by an integer mode fixed at
 * construction, casting the untyped target, payload and call argument to whatever that mode
 * expects. Every call returns Unit, whichever branch runs. In mode 0, the result of
 * updateIdeaBoard is observed with the activity as owner, and outcomes go through an
 * IdeaBoardDetailObserver that wraps UiEventCallback in its mode 2.
 */
package app.ui.callbacks7

import app.ui.callbacks6.UiEventCallback
import android.view.View
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

// Shared callback: mode 0 saves the idea board name, mode 1 opens a feed post,
// any other mode resets the sheet flag once the sheet is hidden.
class ClickActionHandler(
    val mode: Int,
    val target: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    /**
     * The casts are unchecked against the mode, so a target, payload or argument of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // The button is only cast and never used. The name sent is read from etNameIdea when
            // the click happens, and boardId passes through toDefaultValue.
            0 -> (value as MaterialButton).let { buttonToNextStep ->
                (target as IdeaBoardDetailActivity).viewModel().input.updateIdeaBoard(
                    target.boardId.toDefaultValue(),
                    UpdateIdeaBoardRequest(
                        (payload as ActivityIdeaBoardDetailMotionBinding).etNameIdea.text.toString(),
                    ),
                ).observe(
                    target,
                    IdeaBoardDetailActivity.IdeaBoardDetailObserver(UiEventCallback(target, 2)),
                )
            }
            // bindingAdapterPosition is read when the click happens, so the action carries the
            // holder's position at the time of the tap.
            1 -> (value as View).let { _ ->
                (target as FeedListViewHolder).onClick(
                    IdeaPostAction.PostClick(
                        ((payload as IdeaPostModel).id.toDefaultValue()),
                        target.bindingAdapterPosition,
                    ),
                )
            }
            else -> (value as Throwable?).let { _ ->
                if (!(target as SheetState).isVisible) {
                    // The nullable Throwable argument is ignored. The flag is cleared only while
                    // the sheet is not visible, so a call made while it is visible leaves the flag
                    // unchanged.
                    @Suppress("UNCHECKED_CAST")
                    (payload as MutableState<Boolean>).value = false
                }
            }
        }
        // Unit fills the Any? return type that these callbacks share.
        return Unit
    }
}
