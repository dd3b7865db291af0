/*
 * Handles a tap on a product in the "justForYou" list of the shop tab. It first reports an ads
 * focus event through the view model. Then it sets the shared AnalyticsEventHelper fields and
 * opens product detail with an ads analytic model built for "Shop Tab".
 */
package app.shop.callbacks

import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToAdsAnalytic

class JustForYouItemFocusHandler(private val fragment: ShopFragment): (ProductListing, Int) -> Unit {

    override fun invoke(item: ProductListing, viewType: Int) {
        // The Int argument, named viewType, is passed both to this ads event and, further down, as
        // tilePosition.
        fragment.viewModel.input.eventAdsItemFocus(viewType, item.item)
        val eventEntryPoint = "Shop Tab"
        AnalyticsEventHelper.eventEntryPoint = eventEntryPoint
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "Shop Tab"
        // This source string matches the one in the event model below, so the static field and the
        // event carry the same value.
        AnalyticsEventHelper.sourceCarouselEntryPoint = "justForYou"
        fragment.appRoutable.toProductDetail(
            context = fragment.requireActivity(),
            product = item.item,
            tilePosition = viewType,
            isFromRecommendedCarousel = true,
            adsAnalyticModel = item.item.mapToAdsAnalytic("Shop Tab"),
            analyticEvent = AnalyticsEventModel(
                entryPoint = eventEntryPoint,
                sourceCarouselEntryPoint = "justForYou",
                sourceCarouselEntryPlacement = eventEntryPoint,
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProductsPage.RECOMMENDED_FOR_YOU_PRODUCT_CLICK,
            )
        )
    }
}
