/*
 * Callback with three arguments that opens a product's detail page from a seller screen, ignoring
 * the captured case number.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

/**
 * Three-argument callback that opens a product's detail from the seller screen [target]; [caseId] is
 * not checked.
 */
class ActionFunction3(val target: Any?, val caseId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (caseId) {
            else -> {
                val productModel = first as ProductModel
                // Position and analytics event may be null, but first must be a non-null
                // ProductModel.
                val positionSellerPdp = second as Int?
                val analyticsEventModel = third as AnalyticsEventModel?
                val activity = target as SellerComposeActivity
                // The activity serves as both the router holder and the context for navigation.
                activity.routable.toProductDetail(activity, productModel, positionSellerPdp, analyticEvent = analyticsEventModel)
                Unit
            }
        }
    }
}
