package app.ui.callbacks3

import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.managers.BrazeGeofenceManager
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointScrollListener
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.filter.adapter.FilterTabBarAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import app.deferred3.DispatchingAction0
import app.filter.ui.FilterSelectionHandler
import app.ui.callbacks.HomeScreenCallback
import app.ui.callbacks2.ProductEventCallback

/**
 * Each tag selects one branch, and the target must be the type that branch casts it to, otherwise
 * ClassCastException is thrown.
 */
class SuggestedByLifestyleCallback(val target: Any?, val tag: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val forYouFragmentV2: ForYouFragmentV2 = this.target as ForYouFragmentV2
                forYouFragmentV2.appRoutable.toProductListingLifestyle(forYouFragmentV2.requireActivity(), forYouFragmentV2.forYouViewModelV2.input.suggestedLifestyle, AnalyticsEventModel("For You Tab", forYouFragmentV2.getLifestyleTrackingName(null), "For You Tab - See All", entryPointState = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.mapRecommendedLifeStylesProductClick(forYouFragmentV2.forYouViewModelV2.input.suggestedLifestyleName, true)))
                return Unit
            }
            1 -> {
                val chatEntryPointFragment = this.target as ChatEntryPointFragment
                // The fragment's layoutManager value must be a LinearLayoutManager, or the cast
                // throws.
                return ChatEntryPointScrollListener(chatEntryPointFragment, chatEntryPointFragment.layoutManager.value as LinearLayoutManager)
            }
            2 -> return BrazeGeofenceManager.d(this.target as List<String>)
            3 -> {
                val shopFragment: ShopFragment = this.target as ShopFragment
                return ProductListingSmallAdapter(onAction = ProductEventCallback(shopFragment, 1))
            }
            else -> {
                val filterDelegate: FilterDelegate = this.target as FilterDelegate
                // All three adapter callbacks are bound to the same delegate that supplies the
                // sort options.
                val filterTabBarAdapter: FilterTabBarAdapter = FilterTabBarAdapter(DispatchingAction0(filterDelegate, 5), FilterSelectionHandler(filterDelegate), HomeScreenCallback(filterDelegate, 8))
                // The first option whose code equals the current sorting wins. If none matches,
                // sortByTitle is set to null.
                val filterOption = filterDelegate.buildSortOptions().find { option -> option.code == filterDelegate.sorting
                 }
                filterTabBarAdapter.sortByTitle = filterOption?.label
                return filterTabBarAdapter
            }
        }
    }
}
