/*
 * Shows one review image tile. bind loads the first image of the review and shows an overlay when
 * isShowSeeMore is true. A tap on the overlay calls onClickSeeMore, and a tap on the tile calls
 * onClick with the position given to bind. The companion from inflates the layout without
 * attaching it.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemReviewImageOverviewBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.style.util.extension.loadImage

class ReviewImagesViewHolder(
    private val binding: ItemReviewImageOverviewBinding,
    internal val onClick: (Int) -> Unit,
    internal val onClickSeeMore: (Unit) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ReviewModel,
        isShowSeeMore: Boolean,
        position: Int,
    ) {
        // Only the first image is shown. A null or empty images list leaves reviewImage null, so
        // loadImage gets a null URL.
        val reviewImage = item.images?.firstOrNull()
        binding.layoutOverlay.isVisible = isShowSeeMore
        // The listener is set on every bind, even when the overlay is hidden. The flag check
        // inside it stops a recycled holder from firing onClickSeeMore for a tile without the
        // overlay.
        binding.layoutOverlay.setOnDelayClickable {
            if (isShowSeeMore) onClickSeeMore(Unit)
        }
        loadImage(reviewImage?.imageUrl, binding.imgContent)
        // The lambda captures the position passed to this bind, so the callback reports the index
        // the holder was last bound with.
        itemView.setOnDelayClickable { onClick(position) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (Int) -> Unit,
            onClickSeeMore: (Unit) -> Unit,
        ): ReviewImagesViewHolder {
            val binding = ItemReviewImageOverviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ReviewImagesViewHolder(binding, onClick, onClickSeeMore)
        }
    }
}
