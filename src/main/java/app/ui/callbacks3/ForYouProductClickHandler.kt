/*
 * Handles a product tap in the For You tab. It first reports the tapped item and its position to
 * the view model, then opens product detail with the same item and position. Ads analytics and
 * event analytics data, both tagged with the For You Tab source, go along with it.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.mapToAdsAnalytic
import com.zalvator.model.model.product.listing.ProductListing

/**
 * Keeps the fragment, so the view model, router and activity are read at tap time. A call made
 * while the fragment is not attached makes requireActivity throw.
 */
class ForYouProductClickHandler(
    private val fragment: ForYouFragmentV2
) : (ProductListing, Int) -> Unit {
    override fun invoke(listing: ProductListing, index: Int) {
        fragment.forYouViewModelV2.input.eventAdsItemFocus(
            position = index,
            product = listing.item,
        )
        // The ads analytic is derived from the same listing.item with the For You Tab page source,
        // so the detail page gets matching product and ads data.
        fragment.appRoutable.toProductDetail(
            activity = fragment.requireActivity(),
            product = listing.item,
            position = index,
            isBlockingHiddenAds = true,
            adsAnalytic = listing.item.mapToAdsAnalytic(
                pageSource = "For You Tab",
            ),
            analyticsEventData = AnalyticsEventModel(
                eventSource = "For You Tab",
                eventOrigin = "justForYou",
                eventOriginType = "For You Tab",
                entryPoint = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage
                    .RECOMMENDED_FOR_YOU_PRODUCT_CLICK
            )
        )
    }
}
