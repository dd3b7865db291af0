/*
 * Wraps a product click callback so every call carries the "Recommended For You" seller-page entry
 * point in its event model. The product and position pass through unchanged.
 */
package lorvara

import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel
import com.zalvator.model.model.product.ProductModel

// Compose callback adapter.
class ProductEntryPointTracker(
    private val action: (ProductModel, Int, AnalyticsEventModel?) -> Unit
) : (ProductModel, Int, AnalyticsEventModel?) -> Unit {
    override fun invoke(
        product: ProductModel,
        position: Int,
        eventModel: AnalyticsEventModel?
    ) {
        // eventModel may be null; the entry point is attached through setEntryPointStateModel
        // before forwarding.
        action(
            product,
            position,
            eventModel.setEntryPointStateModel(
                AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductBySection("Recommended For You")
            )
        )
    }
}
