/*
 * Zero-argument callback that opens the product detail screen for one listing, passing its item
 * id, its grid position and the view model's analytics event.
 */
package productlisting

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleViewModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable

class ProductDetailNavigation(
    private val appRoutable: AppRoutable,
    private val activity: ComponentActivity,
    private val listing: ProductListing,
    private val position: Int,
    private val viewModel: ProductListingLifestyleViewModel
) : Function0<Unit> {
    
    override fun invoke() {
        // The listing and position are fixed when the object is built, but analyticsEvent is read
        // when the callback runs.
        appRoutable.toProductDetail(
            activity,
            listing.item.id,
            position,
            analyticEvent = viewModel.analyticsEvent
        )
    }
}
