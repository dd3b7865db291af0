/*
 * Adds one LazyRow item per list element. RelatedProductItemContent receives the spacing, the
 * whole list and the per-item content and renders the entry at each index, so an empty list shows
 * nothing.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductItemContent

class RelatedProductWithCategoryListLazyRowContent<T>(
    val spacing: Float,
    val items: List<T>,
    val content: LazyItemScope.(T) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.items(items.size, itemContent = RelatedProductItemContent(spacing, items, content))
    }
}
