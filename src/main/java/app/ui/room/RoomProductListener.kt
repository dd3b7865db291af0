/*
 * Routes a tap on a room product to its detail page, with an analytics event built from the room's
 * current page title and analytic name.
 */
package app.ui.room

import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

/** Click on a product of the room's popular-product row: opens its detail from the Trending Items section. */
class RoomProductListener(private val activity: RoomActivity) : (ProductModel, Int) -> Unit {
    override fun invoke(product: ProductModel, position: Int) {
        // The page title fills both the first and third fields of the event, and analyticName goes
        // through toDefaultValue before the section lookup.
        activity.routable.toProductDetail(
            activity, product, analyticEvent = AnalyticsEventModel(
                activity.pageTitle, "popularProducts", activity.pageTitle,
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.RoomPage.getEntryPointProductBySection("Trending Items", activity.analyticName.toDefaultValue())
            )
        )
    }
}
