/*
 * Fills one review row from a ReviewModel: seller, product image, name and variant, rating,
 * optional status, comment, date and a photo gallery. Each text field goes through toDefaultValue
 * and then replaceNullString before display. Taps on the seller name send shopId, and taps on the
 * product area send skuNumber. A gallery tap sends the image index paired with this review to
 * onClickImage.
 */
package com.zalvator.app.ui.profile.review.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemMyReviewBinding
import com.zalvator.app.ui.profile.review.adapter.MyReviewGalleryAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.replaceNullString
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

class MyReviewViewHolder(
    private val binding: ItemMyReviewBinding,
    private val onClickImage: (Pair<Int, ReviewModel>) -> Unit,
    internal val onProductClick: (sku: String) -> Unit,
    internal val onSellerClick: (sellerID: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReviewModel) {
        binding.run {
            tvSellerName.text = item.shopName.toDefaultValue().replaceNullString()
            item.productImage.loadImage(imgProduct)
            tvProductName.text = item.productName.toDefaultValue().replaceNullString()
            tvProductVariant.text = item.collection.toDefaultValue().replaceNullString()
            // The rating is converted to Float because setRating takes a Float.
            layoutRating.setRating(item.rating.toDefaultValue().toFloat())
            // Visibility is set before the null check, so a null status hides the view that the
            // block below would otherwise fill.
            tvRatingStatus.isVisible = item.ratingStatus != null
            item.ratingStatus?.let { status ->
                tvRatingStatus.apply {
                    // The rating status view is hidden when ratingStatus is null, so a recycled row
                    // does not show the previous review's status.
                    text = itemView.context.getString(status.displayRes)
                    setTextColor(itemView.context.getColorResource(status.colorRes))
                }
            }
            tvReview.text = item.comment.toDefaultValue().replaceNullString()
            tvDate.text = item.createdAtDisplay
            // The gallery is hidden when images is null or empty.
            rvReviewPhoto.isVisible =
                item.images.isNullOrEmpty().not()
            // A new gallery adapter is built on each bind and captures this item, so a tap pairs
            // the index with the review now shown.
            rvReviewPhoto.adapter = MyReviewGalleryAdapter(onClick = { position ->
                onClickImage(position to item)
            }).apply {
                // Entries with a null imageUrl are dropped, so indexes count only kept URLs. For
                // example, images [a, null, c] becomes [a, c], and tapping c reports index 1.
                items = item.images?.mapNotNull { it.imageUrl }.toDefaultValue()
            }
            // Both listeners are reset on every bind so they carry the current item's ids.
            tvSellerName.setOnDelayClickable {
                onSellerClick(item.shopId.toDefaultValue())
            }
            layoutProduct.setOnDelayClickable {
                onProductClick(item.skuNumber.toDefaultValue())
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (Pair<Int, ReviewModel>) -> Unit,
            onProductClick: (sku: String) -> Unit,
            onSellerClick: (sellerID: String) -> Unit,
        ): MyReviewViewHolder {
            // The view is inflated without being attached; the RecyclerView attaches it later.
            return MyReviewViewHolder(
                binding = ItemMyReviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickImage = onClick,
                onProductClick = onProductClick,
                onSellerClick = onSellerClick
            )
        }
    }
}
