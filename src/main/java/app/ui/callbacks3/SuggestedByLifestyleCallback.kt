/*
 * Supplies one of three results, chosen by tag: it opens the product listing for the suggested
 * lifestyle, builds a scroll listener for the chat entry point screen, or builds the shop's small
 * product adapter. Any tag above 1 reaches the shop branch and expects a ShopFragment target.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointScrollListener
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import app.ui.callbacks2.ProductEventCallback

class SuggestedByLifestyleCallback(val target: Any?, val tag: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val forYouFragmentV2: ForYouFragmentV2 = this.target as ForYouFragmentV2
                // Unlike a single-product click, this see-all route passes true to
                // mapRecommendedLifeStylesProductClick and labels the event "For You Tab - See
                // All".
                forYouFragmentV2.appRoutable.toProductListingLifestyle(forYouFragmentV2.requireActivity(), forYouFragmentV2.forYouViewModelV2.input.suggestedLifestyle, AnalyticsEventModel("For You Tab", forYouFragmentV2.getLifestyleTrackingName(null), "For You Tab - See All", entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.mapRecommendedLifeStylesProductClick(forYouFragmentV2.forYouViewModelV2.input.suggestedLifestyleName, true)))
                return Unit
            }
            1 -> {
                val chatEntryPointFragment = this.target as ChatEntryPointFragment
                // layoutManager.value is read at the moment invoke runs, and the listener is built
                // with that value.
                return ChatEntryPointScrollListener(chatEntryPointFragment, chatEntryPointFragment.layoutManager.value)
            }
            else -> {
                val shopFragment: ShopFragment = this.target as ShopFragment
                // Item clicks go back to the fragment through ProductEventCallback tag 1.
                return ProductListingSmallAdapter(onItemClicked = ProductEventCallback(shopFragment, 1))
            }
        }
    }
}
