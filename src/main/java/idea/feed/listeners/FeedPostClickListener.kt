/*
 * Reports a tap on a feed post as a PostClick action holding the post id and the holder's
 * bindingAdapterPosition, read at tap time, and passes it to the view holder's onClick.
 */
package idea.feed.listeners

import android.view.View
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedPostViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

class FeedPostClickListener(
    private val viewHolder: FeedPostViewHolder,
    private val model: IdeaPostModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        IdeaPostAction.PostClick(
            model.id.toDefaultValue(),
            viewHolder.bindingAdapterPosition
        ).let(viewHolder.onClick)
    }
}
