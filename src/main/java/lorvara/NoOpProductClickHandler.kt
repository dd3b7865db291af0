/*
 * Product callback that ignores the product, position and event model, matching
 * SellerProductGridBuilder's onItemClick type.
 */
package lorvara

import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

// Compose callback adapter.
class NoOpProductClickHandler : (ProductModel, Int, AnalyticsEventModel?) -> Unit {
    override fun invoke(
        product: ProductModel,
        position: Int,
        eventModel: AnalyticsEventModel?
    ) = Unit
}
