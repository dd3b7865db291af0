/*
 * Fills a LazyRow with three fixed skeleton placeholders, each rendered by
 * RelatedProductSkeletonItem with the given spacing.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductSkeletonItem

class RelatedProductWithCategoryItemLazyRowContent(
    val spacing: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.items(3, itemContent = RelatedProductSkeletonItem(spacing))
    }
}
