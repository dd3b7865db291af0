/*
 * Opens the product detail screen when a campaign product is tapped, passing the campaign tag and
 * fixed flash-sale analytics data to the activity's router.
 */
package campaign

import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.routable.AppRoutable

class CampaignProductClickAction(
    private val activity: ProductListingCampaignActivity,
    private val product: Pair<*, *>,
    private val campaignTag: String,
) : Function0<Unit> {
    override fun invoke() {
        // Only the pair's second element is read, and it must be a ProductModel; otherwise the
        // cast throws ClassCastException before any navigation happens.
        val productId = (product.second as ProductModel).id
        // These literal values and the flash-sale entry state are the same on every click,
        // whatever the product.
        val analyticsEventModel = AnalyticsEventModel(
            entryPoint = "PL",
            sourceCarouselEntryPoint = "flash sale",
            sourceCarouselEntryPlacement = "Shop Tab",
            entryPointStateModel =
                AnalyticsPropertiesValue.PageEntryPointData.ProductsPage.FLASH_SALE_SEE_MORE_PRODUCT_CLICK,
        )
        // The captured campaign tag is passed as the tag identifier, while the product's own id is
        // passed as the product identifier.
        activity.routable.toProductDetail(
            context = activity,
            productId = productId,
            tagIdfier = campaignTag,
            analyticEvent = analyticsEventModel,
        )
    }
}
