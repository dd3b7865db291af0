/*
 * Lets a product tile click be passed around as a two-argument function. Invoking it with a
 * product and its tile position opens that product's detail screen, using the activity and
 * analytics event fixed at construction.
 */
package app.navigation

import androidx.activity.ComponentActivity
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.routable.AppRoutable

class ProductDetailNavigator(
    val routable: AppRoutable,
    val activity: ComponentActivity,
    val analyticsEvent: AnalyticsEventModel
) : Function2<ProductModel, Int, Unit> {
    override fun invoke(
        product: ProductModel,
        tilePosition: Int
    ): Unit = routable.toProductDetail(
        context = activity,
        productId = product.id,
        tilePosition = tilePosition,
        analyticEvent = analyticsEvent
    )
}
