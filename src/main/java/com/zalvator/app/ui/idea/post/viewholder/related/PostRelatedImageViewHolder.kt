/*
 * Renders one related-post tile in a horizontal list: it loads the post image, shows the creator
 * name and can show a bookmark button whose icon reflects the saved state. The companion from
 * inflates the layout and hands over three callbacks, which the holder keeps as public properties.
 * bind then wires click handlers that receive the holder itself along with the post, so the
 * callbacks are reachable through it. Because a recycled holder is reused for other posts, bind
 * must run for every position it shows.
 */
package com.zalvator.app.ui.idea.post.viewholder.related

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedImageHorizontalBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.loadImage
import app.idea.related.RelatedHolderClickHandler
import app.idea.related.RelatedImageClickHandler

class PostRelatedImageViewHolder(
    val binding: ItemFeedImageHorizontalBinding,
    val onFeedPostClicked: (uid: String, index: Int) -> Unit,
    val onFeedPostSaved: (postSimilarModel: PostSimilarModel, actionSuccess: (isSuccess: Boolean) -> Unit) -> Unit,
    val onFeedPostUnsaved: (postSimilarModel: PostSimilarModel, actionSuccess: (isSuccess: Boolean) -> Unit) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(
        parent: ViewGroup,
        onFeedPostClicked: (uid: String, index: Int) -> Unit,
        onFeedPostSaved: (postSimilarModel: PostSimilarModel, actionSuccess: (isSuccess: Boolean) -> Unit) -> Unit,
        onFeedPostUnsaved: (postSimilarModel: PostSimilarModel, actionSuccess: (isSuccess: Boolean) -> Unit) -> Unit
    ) = PostRelatedImageViewHolder(
        ItemFeedImageHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), onFeedPostClicked, onFeedPostSaved, onFeedPostUnsaved
    )
  }

  fun bind(post: PostSimilarModel, isSizeSmall: Boolean, isShowSaveBtn: Boolean) {
    val image = post.image
    image.loadImage(binding.imgContent)

    // Height and width use the same dimension resource, which makes the image square; when
    // isSizeSmall is false the existing layout params stay as they are.
    if (isSizeSmall) {
      binding.imgContent.layoutParams.height = this.binding.root.context.getDimensionPixelSize(
          R.dimen.credit_card_width
      )
      binding.imgContent.layoutParams.width = this.binding.root.context.getDimensionPixelSize(
          R.dimen.credit_card_width
      )
    }
    // The safe call yields null when the post has no creator model, and that null is passed on to
    // toDefaultValue.
    binding.tvPostCreator.text = post.createdByModel?.name.toDefaultValue()

    // When isShowSaveBtn is false, no bookmark click handler is set in this call.
    if (isShowSaveBtn) {
      binding.btnBookmark.visibility = View.VISIBLE
      binding.btnBookmark.setImageResource(
          if (post.isSavedInMyIdea) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark
      )
      binding.btnBookmark.setOnDelayClickable(
          RelatedImageClickHandler(
              model = post, holder = this, imageView = binding.btnBookmark
          )
      )
    } else {
      // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
      binding.btnBookmark.visibility = View.GONE
    }
    // Setup click listener
    binding.layoutClickable.setOnDelayClickable(
        RelatedHolderClickHandler(
            0, this, post
        )
    )

  }
}
