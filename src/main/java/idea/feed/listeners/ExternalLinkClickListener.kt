/*
 * Turns a tap on an external-link feed item into an IdeaPostAction.ExternalLinkClick carrying the
 * link's type, and hands that action to the view holder's onClick function rather than opening
 * anything itself.
 */
package idea.feed.listeners

import android.view.View
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedExternalLinkViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaFeedExternalLinkModel

class ExternalLinkClickListener(
    private val viewHolder: FeedExternalLinkViewHolder,
    private val externalLink: IdeaFeedExternalLinkModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        IdeaPostAction.ExternalLinkClick(
            externalLink.type.toDefaultValue()
        ).let(viewHolder.onClick)
    }
}
