/*
 * Makes a lazy grid item fill its whole line: with maxLineSpan 3, the span is 3.
 */
package lorvara

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Compose callback adapter.
class FullLineGridSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
