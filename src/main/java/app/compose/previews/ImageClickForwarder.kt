package app.compose.previews

import com.zalvator.app.ui.review.ProductReviewsClick

/**
 * Adapts a two-argument image click into a single ProductReviewsClick event.
 */
class ImageClickForwarder(
    val onImageClick: (ProductReviewsClick) -> Unit
) : (List<String>, Int) -> Unit {
    override fun invoke(images: List<String>, position: Int) {
        onImageClick(ProductReviewsClick.OnImageClick(images, position))
    }
}
