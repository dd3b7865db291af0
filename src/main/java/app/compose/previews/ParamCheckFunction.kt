package app.compose.previews

import androidx.compose.ui.layout.Placeable
import com.zalvator.app.ui.review.ProductReviewsClick
import kotlin.Function1

// Callback that only checks the type of its argument and does nothing else.
class ParamCheckFunction(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The cast throws ClassCastException on a wrong type; otherwise the call has no effect.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                value as ProductReviewsClick
                return Unit
            }
            1 -> {
                // Only List is checked; the element types are not.
                value as List<*>
                return Unit
            }
            else -> {
                value as Placeable.PlacementScope
                return Unit
            }
        }
    }
}
