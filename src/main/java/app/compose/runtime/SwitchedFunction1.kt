/*
 * Packs five one-argument callbacks into one class, with branch choosing which one runs. Each
 * branch casts its input to the type it expects and returns Unit, except the last, which returns
 * the input itself. An input of the wrong type throws at the cast.
 */
package app.compose.runtime

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.maintenance.ComposableSingletonsAdviceTipsSkeletonScreen
import com.zalvator.model.model.category.SubCategoryModel

/** Holds several small callbacks; [branch] selects the one that runs. */
class SwitchedFunction1(val branch: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                val scope = input as LazyListScope
                val singletons = ComposableSingletonsAdviceTipsSkeletonScreen
                // Skeleton content goes in order: one single item first, then two indexed
                // placeholder items.
                scope.item(content = singletons.itemContent)
                scope.items(2, itemContent = singletons.indexedItemContent)
                Unit
            }
            1 -> {
                val builder = input as NavArgumentBuilder
                // Configures the navigation argument as a string type that is allowed to hold
                // null.
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            2 -> {
                // Branches 2 and 3 only check the input's type and ignore its value.
                input as Boolean
                Unit
            }
            3 -> {
                input as SubCategoryModel
                Unit
            }
            else -> {
                // The last case returns the input string unchanged. A null or non-String input
                // throws at the cast.
                val line = input as String
                line
            }
        }
    }
}
