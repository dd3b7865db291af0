/*
 * Emits one LazyRow item per RecommendedSellerResponse. Each item is delegated to a
 * RecommendedShopItemsLambda holding the width, list and selection callback.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopItemsLambda
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse

class RecomendedShopSectionLazyRowContent(
    val itemWidth: Double,
    val items: List<RecommendedSellerResponse>,
    val onItemSelected: (item: RecommendedSellerResponse, position: Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        val itemContent = RecommendedShopItemsLambda(itemWidth, items, onItemSelected)
        // Indexes run from 0 until items.size, so an empty list adds no items. The item lambda
        // receives the LazyItemScope as its first argument.
        scope.items(items.size) { index -> itemContent(this, index) }
    }
}
