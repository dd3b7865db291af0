/*
 * Chooses by kind among seven small callbacks used by Compose screens: formatting a map entry,
 * giving a grid item a full-row span, tagging a semantics node, or only type-checking its argument
 * and returning Unit.
 */
package app.ui.lambda

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class JoinNowLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            // Kind 1 never inspects its argument, so it cannot throw whatever type arrives.
            1 -> Unit
            2 -> {
                // Entries render as key=value, e.g. ("size", 42) becomes "size=42"; a null key or
                // value prints as "null".
                val entry = arg as Map.Entry<*, *>
                "${entry.key}=${entry.value}"
            }
            3 -> {
                val options = arg as ProductSearchFilterModel.Options
                Unit
            }
            4 -> {
                // maxLineSpan gives the item the full width of its grid row.
                val span = arg as LazyGridItemSpanScope
                GridItemSpan(span.maxLineSpan)
            }
            5 -> {
                val scope = arg as Placeable.PlacementScope
                Unit
            }
            else -> {
                // Kinds 6 and above tag the node "JoinNowButton" so tests can locate it.
                val semantics = arg as SemanticsPropertyReceiver
                semantics.testTag = "JoinNowButton"
            }
        }
    }
}
