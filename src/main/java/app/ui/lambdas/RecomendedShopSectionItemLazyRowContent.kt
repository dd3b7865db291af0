/*
 * Adds two skeleton shop placeholders to a LazyRow. One RecommendedShopSkeletonItemsLambda is
 * built per invoke and called with each item's scope and index.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopSkeletonItemsLambda

class RecomendedShopSectionItemLazyRowContent(
    val itemWidth: Double,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        val itemContent = RecommendedShopSkeletonItemsLambda(itemWidth)
        scope.items(2) { index -> itemContent(this, index) }
    }
}
