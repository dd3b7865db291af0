/*
 * Forwards a link tapped inside a video list item's text to the view holder's onClick as a
 * VideoLinkClick carrying the video and the URL.
 */
package idea.feed.listeners

import android.widget.TextView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class FeedVideoListLinkClickListener(
    private val viewHolder: FeedVideoListViewHolder,
    private val video: IdeaVideoModel
) : BetterLinkMovementMethod.OnLinkClickListener {

    override fun onClick(textView: TextView?, url: String?): Boolean {
        IdeaPostAction.VideoLinkClick(
            video,
            url!!
        ).let(viewHolder.onClick)
        // Returning true tells BetterLinkMovementMethod the click was handled, so it does not open
        // the URL itself.
        return true
    }
}
