/*
 * Click callback that opens the product detail screen for the clicked product, passing along its
 * position in the list and the analytics event given at construction.
 */
package productlisting2

import androidx.activity.ComponentActivity
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.routable.AppRoutable

/**
 * Handles product card clicks: navigates to the product detail screen.
 */
internal class ProductClickHandler(
    private val router: AppRoutable,
    private val activity: ComponentActivity,
    private val analyticsEvent: AnalyticsEventModel,
) : (ProductModel, Int) -> Unit {
    override fun invoke(product: ProductModel, position: Int) {
        // The same analytics event object goes with every click.
        router.toProductDetail(
            activity,
            product.id,
            position,
            analyticEvent = analyticsEvent
        )
    }
}
