/*
 * Adds one lazy list item per product, each rendered by a carousel item built from the spacing,
 * title, subtitle, whole product list and click callback.
 */
package lorvara

import com.zalvator.app.compose.util.lazyItemContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.seller.compose.product.SellerCarouselItem
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

// Compose callback adapter.
class SellerRecommendationRowBuilder(
    private val spacing: Float,
    private val title: String,
    private val subtitle: String,
    private val items: List<ProductModel>,
    private val itemContent: (ProductModel, Int, AnalyticsEventModel?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty list adds no items, and each item's content is given the whole list, not a
        // single product.
        scope.items(
            count = items.size,
            itemContent = lazyItemContent(composableLambdaInstance(-1480096368, true, SellerCarouselItem(spacing, title, subtitle, items, itemContent))),
        )
    }
}
