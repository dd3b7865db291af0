/*
 * Binds one UGC post card: cover image, title, author avatar and name, and view count. A tap on
 * the card is reported through the action callback as an ItemClick carrying the model and the
 * adapter position. Two from() factories inflate the card, one against a parent and one from a
 * bare Context with no parent. When isStaggeredGridLayout is set, init makes the card span the
 * full width with wrap-content height and drops its fixed ratio. bind() then reshapes the post
 * image to a ratio taken from the first attachment's size.
 */
package com.zalvator.app.ui.ugc.common.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemUgcPostBinding
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.prettyCount
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.style.util.extension.loadImage

class UGCPostViewHolder(
    val binding: ItemUgcPostBinding,
    internal val action: (UGCPostAction) -> Unit,
    private val isStaggeredGridLayout: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (isStaggeredGridLayout) {
            // Ensure ConstraintLayout fills available width
            binding.cardContent.layoutParams?.apply {
                if (this is ConstraintLayout.LayoutParams) {
                    this.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    this.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    // Clearing the ratio lets the card's height follow its content instead of a
                    // fixed shape.
                    this.dimensionRatio = "" // override ratio for staggered layout
                    binding.cardContent.layoutParams = this
                }
            }

            // Ensure the whole binding.root spans the full allowed width
            (binding.root.layoutParams ?: RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = this
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            action: (UGCPostAction) -> Unit,
            isStaggeredGridLayout: Boolean = false
        ): UGCPostViewHolder {
            val binding = ItemUgcPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UGCPostViewHolder(binding, action, isStaggeredGridLayout)
        }

        /**
         * Provide context option for viewHolder to get context to inflate.
         */
        fun from(
            context: Context,
            action: (UGCPostAction) -> Unit,
            isStaggeredGridLayout: Boolean = false
        ): UGCPostViewHolder {
            val binding = ItemUgcPostBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            return UGCPostViewHolder(binding, action, isStaggeredGridLayout)
        }
    }

    fun bind(ugcPostModel: UGCPostModel) = with(binding) {
        // The listener is reset on each bind so the click carries the model bound now.
        // bindingAdapterPosition is read when the tap happens, not at bind time.
        root.setOnDelayClickable { action.invoke(UGCPostAction.ItemClick(ugcPostModel, bindingAdapterPosition)) }
        // Adjust dimension ratio if staggered layout
        ivUgcPost.let { imageView ->
            val layoutParams = imageView.layoutParams as? ConstraintLayout.LayoutParams
            if (isStaggeredGridLayout && layoutParams != null) {
                // The ratio is cloned from layoutPostImage and reapplied on every bind, so a
                // recycled view takes the new post's shape.
                val constraintSet = ConstraintSet()
                // Missing attachment sizes fall back to 1
                val height = ugcPostModel.content?.attachments?.firstOrNull()?.height ?: 1
                val width = ugcPostModel.content?.attachments?.firstOrNull()?.width ?: 1
                constraintSet.clone(layoutPostImage)
                // Landscape images become square, and portrait images narrower than 0.77 are
                // capped at 3:4; the rest keep their own ratio. For example, 600x900 gives 0.67,
                // so 3:4; 800x900 gives about 0.89, so 800:900; 1200x900 gives 1:1.
                val ration = when {
                    width > height -> "1:1"
                    else -> {
                        // Converting height to Double keeps the division from truncating to zero,
                        // as integer division would whenever width is below height.
                        val aspectRatio = width / height.toDouble()
                        if (aspectRatio < 0.77) {
                            "3:4"
                        } else {
                            "${width}:${height}"
                        }
                    }
                }
                // The h, prefix makes height the side computed from the constrained width.
                constraintSet.setDimensionRatio(R.id.iv_ugc_post, "h,${ration}")
                constraintSet.applyTo(layoutPostImage)
            }
        }
        loadImage(
            url = ugcPostModel.content?.firstImageUrl,
            imageView = ivUgcPost,
            placeholder = R.drawable.placeholder_logo_square_rounded,
            error = R.drawable.placeholder_logo_square_rounded
        )
        tvUgcPostName.text = ugcPostModel.content?.title.toDefaultValue()
        viewUgcPostAuthor.apply {
            // Load author profile image
            val profileImage = ugcPostModel.author?.avatarUrl.toDefaultValue()
            loadImage(
                url = profileImage,
                imageView = ivAuthorImage,
                placeholder = R.drawable.ic_profile_placeholder,
                error = R.drawable.ic_profile_placeholder
            )
            //Load author name
            tvAuthorName.text = ugcPostModel.author?.displayName
            tvViewedCount.text = ugcPostModel.postView?.prettyCount()
        }
    }
}
