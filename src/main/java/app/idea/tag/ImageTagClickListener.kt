/*
 * Handles a tap on an image tag in a gallery post. It clears the highlight of the holder's tag
 * views, marks the tapped view with the tag background, and then submits a TagClick action that
 * carries the tag, its position and its group index.
 */
package app.idea.tag

import android.widget.ImageView
import androidx.core.view.children
import callback.TagViewCallback
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.gallery2.PostImageV2ViewHolder
import com.zalvator.di.R
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class ImageTagClickListener(
    val holder: PostImageV2ViewHolder,
    val tag: IdeaPostDetailModel.ImageTagModel,
    val position: Int,
    val groupIndex: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val view = param as ImageView
        // Clear the highlight of every tag before highlighting the tapped one
        holder.binding.layoutTag.children.forEach { tagV2View ->
            if (tagV2View is MaterialCardView) {
                // Extract the tag view from the card view
                val tagView = tagV2View.getChildAt(0)
                // Only the first child of each card is cleared. Children of layoutTag that are not
                // MaterialCardView keep their background.
                tagView.background = null
            }
        }
        // This is applied after the clearing loop, so the tapped view keeps its highlight even
        // when it was one of the cleared views.
        view.setBackgroundResource(R.drawable.ic_product_tag_v2_bg)
        // The callback gets the same holder, view and tag, plus the fixed value 1.
        holder.submitAction(
            IdeaPostAction.TagClick(
                tag = tag,
                position = position,
                groupIndex = groupIndex,
                callback = TagViewCallback(holder, view, tag, 1)
            )
        )
    }
}
