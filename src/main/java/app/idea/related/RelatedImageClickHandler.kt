/*
 * Toggles a related post's saved state on image click: unsaves when already saved, saves
 * otherwise, passing each holder call a callback that feeds its result to a new FeedActionHandler.
 */
package app.idea.related

import androidx.appcompat.widget.AppCompatImageView

import app.compose.bridge.FeedActionHandler

import com.zalvator.app.ui.idea.post.viewholder.related.PostRelatedImageViewHolder
import com.zalvator.model.model.idea.content.PostSimilarModel

/** (app.idea.related) click handler that saves or unsaves the related post */
class RelatedImageClickHandler(
    private val model: PostSimilarModel,
    private val holder: PostRelatedImageViewHolder,
    private val imageView: AppCompatImageView
) : (AppCompatImageView) -> Unit {
    override fun invoke(v: AppCompatImageView) {
        // Read at click time, so later changes to the model count.
        if (model.isSavedInMyIdea) {
            holder.onFeedPostUnsaved(model) { FeedActionHandler(1, model, imageView)(it) }
        } else {
            holder.onFeedPostSaved(model) { FeedActionHandler(1, model, imageView)(it) }
        }
    }
}
