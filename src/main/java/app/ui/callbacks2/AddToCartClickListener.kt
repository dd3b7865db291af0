package app.ui.callbacks2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zalvator.app.databinding.FragmentBottomSheetAddressPickerBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.filter.adapter.FilterExpandableAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/**
 * A function object whose behaviour depends on the selector. Target and argument are cast per
 * branch. Branches 3 and 4 return a value, and all the others return Unit.
 */
class AddToCartClickListener(
    val target: Any,
    val selector: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        when (selector) {
            // (Kind 0 was the variant sheet's add to cart of another design, 7 a wrap-up list the
            // tree lacks and 8 an SDK internal; nothing builds them and they are left out.)
            1 -> {
                val t = target as AddressPickerBottomSheetDialogFragment
                @Suppress("UNCHECKED_CAST")
                val p = p0 as List<Nothing>?
                // Address reset
                if (p != null) {
                    (t.binding as FragmentBottomSheetAddressPickerBinding).searchBar.setText(null)
                    t.adapter.setItem(p)
                }
            }
            2 -> {
                val t = target as ChatWindowActivity
                val p = p0 as String
                // The entry point is set before navigating, so the product page records "Chat".
                AnalyticsEventHelper.eventEntryPoint = "Chat"
                t.routable.toProductDetail(t,
                    p,
                    analyticEvent = AnalyticsEventModel("Chat",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ChatPage.CHAT_PRODUCT_CLICK))
            }
            3 -> {
                val t = target as AbstractMap<*, *>
                val p = p0 as Map.Entry<*, *>
                // This formats an entry as key=value. A key or value that is the map itself prints
                // "(this Map)", which avoids endless recursion. For example, the entry ("a", 1)
                // gives "a=1".
                return "${if (p.key === t) "(this Map)" else p.key}=${if (p.value === t) "(this Map)" else p.value}"
            }
            4 -> {
                return target
            }
            5 -> {
                val t = target as ShopFragment
                val p = p0 as CombinedLoadStates
                // Runs on every load-state change. If there is no first item, the analytics calls
                // are skipped.
                t.productListingAdapter.getItemByPosition(0)?.let {
                    t.viewModel.recommendProductAnalytics = it.analytic
                    t.viewModel.input.setCustomTraceTrackingItemSuccess()
                }
                // Show the titles once loading has settled and the list has items
                if (p.source.refresh is LoadState.NotLoading || p.append.endOfPaginationReached) {
                    // Header and footer titles share one condition, so they always show or hide
                    // together.
                    t.productTitleAdapter.value.show = t.productListingAdapter.itemCount > 0
                    t.productFooterTitleAdapter.value.show = t.productListingAdapter.itemCount > 0
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as (List<*>) -> Unit
                val p = p0 as List<*>
                // Empty lists never reach the callback.
                if (p.isNotEmpty()) {
                    t(p)
                }
            }
            9 -> {
                val t = target as FilterExpandableAdapter
                val p = p0 as SelectedProductFilterModel
                // selectedField is updated before onSetFilter runs.
                t.selectedField = p.filterId
                t.onSetFilter(p)
            }
            10 -> {
                val t = target as SelsaTorDetailComposeActivity
                t.routable.toMain(t, HomeNavigationTab.HOME_TRENDS)
            }
            else -> {
                val t = target as ProductDetailFragment
                val p = p0 as Boolean
                // True means the wishlist delete succeeded, so the positive snackbar is shown.
                // Otherwise the negative one is shown.
                if (p) {
                    t.activity?.snackbarPositive(t.getString(R.string.product_wishlist_delete_success))
                } else {
                    t.activity?.snackbarNegative(t.getString(R.string.product_wishlist_delete_fail))
                }
            }
        }
        return Unit
    }
}
