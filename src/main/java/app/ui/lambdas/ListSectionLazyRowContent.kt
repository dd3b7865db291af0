/*
 * Fills a LazyListScope with one entry per element of items. It hands ProductCarouselItems the
 * spacing, the whole list and the per-item content, so an empty list adds nothing.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.ProductCarouselItems

class ListSectionLazyRowContent<T>(
    val spacing: Float,
    val items: List<T>,
    val content: LazyItemScope.(T) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.items(items.size, itemContent = ProductCarouselItems(spacing, items, content))
    }
}
