/*
 * Opens the review detail screen when a review photo is tapped, after logging a photo-viewed
 * event. Before routing, each review is expanded into one entry per asset, and the given position
 * is passed as the image position.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.ReviewUiModel
import com.zalvator.model.model.product.review.mapToUiModel

class OnReviewPhotoViewHandler(
    val fragment: ProductDetailFragment,
) : (Int, List<GetProductReviewModel>) -> Unit {
    override fun invoke(
        position: Int,
        reviews: List<GetProductReviewModel>,
    ) {
        fragment.productDetailViewModel.input.eventReviewPhotoViewed()

        fragment.appRoutable.toReviewDetail(
            fragment.fragmentActivity,
            fragment.productDetailViewModel.productId,
            reviewsAll = mutableListOf<ReviewUiModel>().apply {
                // For example, two reviews with 3 and 1 assets give 4 entries in that order; a
                // review with no assets adds nothing.
                reviews.forEach { review ->
                    // One review entry per asset, each showing only that asset
                    val reviewUis = review.assets.map {
                        review.mapToUiModel().copy(
                            assets = listOf(it),
                        )
                    }
                    this.addAll(reviewUis)
                }
            },
            imagePosition = position,
        )
    }
}
