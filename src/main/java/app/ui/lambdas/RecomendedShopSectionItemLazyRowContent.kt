package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopSkeletonItemsLambda

class RecomendedShopSectionItemLazyRowContent(
    val spacing: Double,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // Two skeleton items are shown as a fixed placeholder while the shop list loads.
        scope.items(2, itemContent = RecommendedShopSkeletonItemsLambda(spacing))
    }
}
