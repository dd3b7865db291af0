/*
 * Each call runs the one branch fixed by [type]. Type 0 turns a review model into its grid key
 * from objectId. Type 2 only casts a Boolean and returns Unit. Type 1 and every other value return
 * a span.
 */
package app.compose.previews

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.GetProductReviewModel

// Key, span and no-op callbacks for review grids; [type] selects which one runs.
class GridSpanProvider(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // A value that is not a GetProductReviewModel throws ClassCastException, so [type]
                // must match what the grid passes in.
                val model = value as GetProductReviewModel
                return model.objectId.toDefaultValue()
            }

            1 -> {
                val scope = value as LazyGridItemSpanScope
                // Spanning maxLineSpan makes the item fill its whole line; in a three-column grid
                // this is a span of 3.
                return GridItemSpan(scope.maxLineSpan)
            }

            2 -> {
                value as Boolean
                return Unit
            }

            else -> {
                val scope = value as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
        }
    }
}
