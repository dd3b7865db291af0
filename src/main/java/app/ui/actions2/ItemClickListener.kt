/*
 * Click listener that turns a tap into one of three actions chosen by kind, reading holder and
 * data as the types that branch expects. Kind 0 reports a post click, kind 1 opens a link preview,
 * and any other kind reports a hashtag click.
 */
package app.ui.actions2

import android.view.View
import com.kedia.ogparser.OpenGraphResult
import com.zalvator.app.ui.chat.window.viewholder.OtherTextMessageViewHolder
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagPostViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedHashtagViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel

class ItemClickListener(private val kind: Int, private val holder: Any?, private val data:Any?) :View.OnClickListener{
    override fun onClick(view: View?) {
        when (kind) {
            // When the post id is null the click is ignored and data is never read.
            0 -> (holder as IdeaPostModel).id?.run {
                val onClick = HighlightHashtagAction.PostClick(this)
                (data as HighlightHashtagPostViewHolder).action.invoke(onClick)
            }
            1 -> {
                (holder as OtherTextMessageViewHolder).onLinkClicked?.run {
                    val openGraphResult = data as OpenGraphResult
                    // Both arguments fall back through toDefaultValue.
                    this.invoke(openGraphResult.url.toDefaultValue(), openGraphResult.url.toDefaultValue())
                }
            }
            else -> {
                val viewHolder = holder as FeedHashtagViewHolder
                // A missing hashtag id falls back through toDefaultValue rather than skipping the
                // event.
                val clickedHashtag = (data as IdeaHashTagModel).id.toDefaultValue()
                viewHolder.onClick.invoke(IdeaPostAction.HashtagClick(clickedHashtag))
            }
        }
    }
}
