/*
 * Fills a lazy list with one ReviewCompleteItem. The item gets the star counts, both review models
 * and the four callbacks exactly as they were captured.
 */
package review

import androidx.compose.foundation.lazy.LazyListScope

import review.ReviewCompleteItem
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel

internal class OrderReviewLazyColumnBuilder(
    private val starCount: Int,
    private val maxStars: Int,
    private val orderReview: OrderReviewModel,
    private val postReview: PostReviewModel,
    private val onEdit: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onProductSelected: (String, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each call adds one item with no key, so the item is known only by its position, and
        // calling invoke twice on the same scope adds it twice.
        scope.item {
            ReviewCompleteItem(
                starCount = starCount,
                maxStars = maxStars,
                orderReview = orderReview,
                postReview = postReview,
                onEdit = onEdit,
                onSubmit = onSubmit,
                onDismiss = onDismiss,
                onProductSelected = onProductSelected,
            )
        }
    }
}
