/*
 * Composes the product selection for an order review inside a column. It passes the captured
 * review and selection callback to RatingProductSelection and leaves every other parameter null or
 * false.
 */
package review

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.zalvator.app.ui.product.review.rating.RatingProductSelection
import com.zalvator.model.model.product.review.OrderReviewModel

internal class ProductSelectionCardContent(
    private val orderReview: OrderReviewModel,
    private val onProductSelected: (String, Int) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * code holds the caller's change flags; the skip check below tests them, and they are passed
     * on to the trace start.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        code: Int,
    ) {
        // Skip only when nothing changed and the composer allows skipping
        if (code and 17 != 16 || !composer.skipping) {
            // The trace section covers only the RatingProductSelection call and is written only
            // while a trace is being recorded.
            if (isTraceInProgress()) {
                traceEventStart(
                    556488886,
                    code,
                    -1,
                    "com.zalvator.app.ui.product.review.rating.ProductReviewCompleteContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductReviewCompleteScreen.kt:129)",
                )
            }
            // Trailing arguments: composer, changed flags, default-parameter mask
            RatingProductSelection(
                null,
                orderReview,
                null,
                false,
                null,
                null,
                onProductSelected,
                null,
                composer,
                3072,
                181,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, skipToGroupEnd keeps the content composed earlier in place
            // instead of composing it again.
            composer.skipToGroupEnd()
        }
    }
}
