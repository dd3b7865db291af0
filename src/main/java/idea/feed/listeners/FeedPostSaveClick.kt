/*
 * Handles the save button on a single feed post by sending a SaveClick action to the view holder's
 * onClick, with a ClickOrBookmarkHandler built around the given save button to react to the
 * result.
 */
package idea.feed.listeners

import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.ClickOrBookmarkHandler
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedPostViewHolder
import com.zalvator.model.model.idea.content.IdeaPostModel

/**
 * ## FeedPostSaveClick
 * Action class to handle feed post save action
 */
class FeedPostSaveClick(
    private val model: IdeaPostModel,
    private val viewHolder: FeedPostViewHolder,
    private val saveButton : FloatingActionButton
) : (FloatingActionButton) -> Unit {

    override fun invoke(v: FloatingActionButton) {

        // A null id returns early and sends nothing; the second argument flips the post's current
        // saved flag, so a saved post asks to be unsaved and the reverse.
        IdeaPostAction.SaveClick(
            model.id ?: return,
            !model.isSavedInMyIdea,
            model,
            ClickOrBookmarkHandler(
                1,
                model,
                saveButton
            )
        ).let(viewHolder.onClick)
    }
}
