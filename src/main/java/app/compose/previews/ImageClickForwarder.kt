/*
 * Turns a two-argument image tap into a single ProductReviewsClick.OnImageClick event carrying the
 * images and the tapped position, and passes it to onImageClick.
 */
package app.compose.previews

import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.model.model.product.review.ReviewUiModel

class ImageClickForwarder(
    val onImageClick: (ProductReviewsClick) -> Unit
) : (List<ReviewUiModel>, Int) -> Unit {
    override fun invoke(images: List<ReviewUiModel>, position: Int) {
        onImageClick(ProductReviewsClick.OnImageClick(images, position))
    }
}
