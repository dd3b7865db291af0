package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopItemsLambda

class RecomendedShopSectionLazyRowContent<T>(
    val spacing: Double,
    val items: List<T>,
    val content: LazyItemScope.(T) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // Item count follows items.size, so the content lambda is called once per entry and never
        // for an empty list.
        scope.items(items.size, itemContent = RecommendedShopItemsLambda(spacing, items, content))
    }
}
