/*
 * Click action that opens the product detail screen for one listing, passing the router that
 * listing's item id, its grid position and the view model's analytics event.
 */
package app.valvilia.listing

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable

class OpenProductDetailAction(
    val routable: AppRoutable,
    val activity: ComponentActivity,
    val listing: ProductListing,
    val position: Int,
    val viewModel: SellersPickProductListingViewModel,
) : () -> Unit {
    override fun invoke() {
        routable.toProductDetail(activity, listing.item.id, position,
            analyticEvent = viewModel.analyticsEvent)
    }
}
