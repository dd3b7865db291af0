/*
 * Zero-argument click action that forwards a listing's product and index to a product callback. It
 * attaches a fixed "Seller Profile" analytics event whose entry point is the "Products" section.
 */
package lorvara

import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.ProductListing

// Compose callback adapter.
class ProductsCountAnalyticsAction(
    private val action: (ProductModel, Int, AnalyticsEventModel?) -> Unit,
    private val listing: ProductListing,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // A new event model is built on every invocation, so no analytics state carries over
        // between clicks.
        action(
            listing.item,
            index,
            AnalyticsEventModel(
                screenName = "Seller Profile",
                pageAction = "totalProducts",
                label = "Seller Profile",
                entryPoint = AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductBySection("Products")
            )
        )
    }
}
