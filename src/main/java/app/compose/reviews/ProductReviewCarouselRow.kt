/*
 * Fills a lazy list scope with one item per entry in images. Each item is drawn by
 * ReviewImageItemContent, which receives the image list, the click handler, the first visible
 * index and the page loader that are stored here.
 */
package app.compose.reviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.ui.review.components.ReviewImageItemContent
import com.zalvator.model.model.product.review.ReviewUiModel

/** Adds one carousel item per image to a lazy row. */
class ProductReviewCarouselRow(
    private val images: List<ReviewUiModel>,
    private val onImageClick: (ProductReviewsClick) -> Unit,
    private val indexOfFirstVisibleImage: Int,
    private val loadNextPage: () -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope): Unit {
    // The fields are read into locals before the item content is built, and the content is given
    // these values.
    val images = this.images
    val onImageClick = this.onImageClick
    val indexOfFirstVisibleImage = this.indexOfFirstVisibleImage
    val loadNextPage = this.loadNextPage
    // The item count equals images.size, so an empty list adds no items, and each item's content
    // gets its index as the Int argument.
    scope.items(
      count = images.size,
      itemContent = composableLambdaInstance(1923723651, true, ReviewImageItemContent(images, onImageClick, indexOfFirstVisibleImage, loadNextPage))
        as @Composable LazyItemScope.(Int) -> Unit,
    )
  }
}
