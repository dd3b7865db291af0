/*
 * Handles a product tap in the image-search bottom sheet. It labels the analytics entry point as
 * image search, then opens product detail through the fragment's routable with the product id,
 * list position and ad placement.
 */
package app.ui.actions3

import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel

class ProductClickHandler(private val fragment: SearchByImageBottomSheetFragment) :
    (ProductListingUiModel, Int, String?) -> Unit {

    override fun invoke(product: ProductListingUiModel, position: Int, adsSource: String?) {
        // This shared entry point is set before routing, so it is already in place when
        // toProductDetail runs. The same label is also passed directly in the AnalyticsEventModel
        // below.
        AnalyticsEventHelper.eventEntryPoint = "Image Search"

        fragment.run {
            val routable = this.routable
            val activity = requireActivity()
            val productID = product.id



            // A null adsSource is passed through unchanged as a null adsPlacement.
            routable.toProductDetail(
                activity,
                productID,
                position,
                adsAnalyticModel = ProductAdsAnalyticModel(adsPlacement = adsSource),
                analyticEvent = AnalyticsEventModel(
                    entryPoint = "Image Search",
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.SearchPage.SEARCH_IMAGE_PRODUCT_CLICK
                )
            )
        }
    }
}
