/*
 * Fills a LazyRow with exactly three skeleton product placeholders, each drawn by
 * ProductCarouselSkeletonItems with the given spacing.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.ProductCarouselSkeletonItems

class RecentlyProductViewedLazyRowContent(
    val spacing: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.items(3, itemContent = ProductCarouselSkeletonItems(spacing))
    }
}
