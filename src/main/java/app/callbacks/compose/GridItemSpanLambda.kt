package app.callbacks.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Kind 0 does nothing; any other kind makes a grid item span the full line.
class GridItemSpanLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds other than 0 return a span equal to maxLineSpan; with 4 columns, the item takes all 4.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        else -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
    }
}
