/*
 * Product click callback taking a product, an optional position and an optional analytics event;
 * invoke ignores all three and returns Unit.
 */
package app.seller.lambda

import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

class ProductClickHandler : (ProductModel, Int?, AnalyticsEventModel?) -> Unit {
    override fun invoke(
        product: ProductModel,
        position: Int?,
        analyticsEvent: AnalyticsEventModel?,
    ) = Unit
}
