/*
 * The mode picks the body. Mode 0 returns a full-line grid span, mode 1 returns Unit after a sort
 * cast, mode 2 returns viewModelComponent of a module, and any other mode tests whether a
 * character is '-'.
 */
package lorvara

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalvator.app.di.viewModelComponent
import com.zalvator.model.model.product.filter.FilterProductSort
import org.koin.core.module.Module

// Shared callback; mode selects which body runs.
class SwitchingLazyGridHandler(
    private val mode: Int
): (Any?) -> Any? {

    /**
     * Each branch casts arg to its expected type, so a null or mismatched argument throws.
     */
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = arg as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }

            1 -> {
                arg as FilterProductSort
                Unit
            }

            2 -> {
                viewModelComponent(arg as Module)
            }

            else -> {
                (arg as Char) == '-'
            }
        }
    }
}
