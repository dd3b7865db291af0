package productlisting

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Shared callback picked by [kind]: sets the list test tag, spans a full grid line, or ignores a Boolean.
 */
class LazyGridSpanSemanticsHandler(
    private val kind: Int
) : Function1<Any?, Any?> {
    
    /**
     * The cast in each branch throws ClassCastException if kind does not match the argument type
     * the caller passes.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTag = "LazyList"
                Unit
            }
            // Kinds 1 and 2 behave the same: the item fills every column of its line.
            1, 2 -> {
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            else -> {
                // The Boolean is cast only to check its type; the value is unused.
                arg as Boolean
                Unit
            }
        }
    }
}
