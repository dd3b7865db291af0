/*
 * Handles the like tap on a video list item: it swaps the icons at once, showing ivLike and hiding
 * ivUnlike, then sends a VideoLikeClick action with the flag false to the holder's onClick.
 */
package idea.feed.listeners

import android.view.View
import androidx.core.view.isVisible
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel

class FeedVideoListLikeClickListener(
    private val viewHolder: FeedVideoListViewHolder,
    private val video: IdeaVideoModel
) : View.OnClickListener {

    override fun onClick(v: View) = viewHolder.binding.run {
        ivLike.isVisible = true
        ivUnlike.isVisible = false
        IdeaPostAction.VideoLikeClick(
            video,
            false
        ).let(viewHolder.onClick)
    }
}
