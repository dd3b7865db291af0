/*
 * Accepts a product, an index and an optional event model and does nothing; it has the type of
 * ProductEntryPointTracker's action.
 */
package lorvara

import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

// Compose callback adapter.
class NoOpProductIndexHandler : (ProductModel, Int, AnalyticsEventModel?) -> Unit {
    override fun invoke(
        product: ProductModel,
        position: Int,
        eventModel: AnalyticsEventModel?
    ) = Unit
}
