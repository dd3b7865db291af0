/*
 * Handles the bookmark tap on a feed list post by sending a SaveClick action to the view holder's
 * onClick, with a SaveResultHandler that later applies the outcome to the shared model, count text
 * and icon.
 */
package idea.feed.listeners

import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.app.databinding.ItemFeedPostBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.model.model.idea.content.IdeaPostModel

/**
 * ## FeedListSaveClick
 * Action class to handle feed list post save action
 */
class FeedListSaveClick(
    private val model: IdeaPostModel,
    private val viewHolder: FeedListViewHolder,
    private val binding: ItemFeedPostBinding,
    private val bookmarkIcon : AppCompatImageView
) : (AppCompatImageView) -> Unit {

    override fun invoke(v: AppCompatImageView) {
        // A post with a null id returns early, so nothing is sent; the flag passed is the inverse
        // of isSavedInMyIdea, so each tap asks for the opposite state.
        IdeaPostAction.SaveClick(
            model.id ?: return,
            !model.isSavedInMyIdea,
            model,
            SaveResultHandler(
                model,
                binding,
                bookmarkIcon
            )
        ).let(viewHolder.onClick)
    }
}
