/*
 * Forwards a click to one of two view-holder types, chosen by the kind flag; holder and payload
 * are cast unchecked, so they must match that kind.
 */
package app.idea.related

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.ui.common.viewholder.SingleImageViewHolder
import com.zalvator.app.ui.idea.post.viewholder.related.PostRelatedImageViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.PostSimilarModel

/** (app.idea.related) click handler for a related post or a single image */
class RelatedHolderClickHandler(
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val payload: Any
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Kind 0 expects a PostSimilarModel payload; every other value takes the single-image
        // path.
        if (kind == 0) {
            val viewHolder = holder as PostRelatedImageViewHolder
            viewHolder.onFeedPostClicked((payload as PostSimilarModel).id.toDefaultValue(), viewHolder.bindingAdapterPosition)
        } else {
            @Suppress("UNCHECKED_CAST")
            (holder as SingleImageViewHolder<Any?>).onClick.invoke(payload)
        }
    }
}
