package productlisting

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Shared callback picked by [kind]: spans a full grid line, or ignores a Boolean or pointer change.
 */
class LazyGridSpanPointerHandler(
    private val kind: Int
) : Function1<Any?, Any?> {
    
    /**
     * Each cast throws if the argument does not match the type expected for kind.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val lineSpanScope = arg as LazyGridItemSpanScope
                GridItemSpan(lineSpanScope.maxLineSpan)
            }
            // Boolean and pointer-change branches only check the type and return Unit.
            1 -> {
                arg as Boolean
                Unit
            }
            else -> {
                arg as PointerInputChange
                Unit
            }
        }
    }
}
