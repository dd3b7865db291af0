/*
 * Runs one of several unrelated UI callbacks chosen by the selector given at construction, so a
 * single class can serve as the listener for address search, chat, shop paging, filters,
 * navigation and wishlist results. Each call reads only its own branch, and target and arg must
 * have the types that branch expects or the cast throws ClassCastException. Any selector without
 * its own branch, including 7, 8 and 0, runs the wishlist-delete branch.
 */
package app.ui.callbacks2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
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
    override operator fun invoke(arg: Any?): Any? {
        when (selector) {
            1 -> {
                val fragment = target as AddressPickerBottomSheetDialogFragment
                @Suppress("UNCHECKED_CAST")
                val addresses = arg as List<Nothing>?
                // Address reset
                if (addresses != null) {
                    // The search text is cleared before the new list is shown; a null list leaves
                    // both the text and the adapter unchanged.
                    fragment.binding.searchBar.setText(null)
                    fragment.adapter.setItem(addresses)
                }
            }
            2 -> {
                val activity = target as ChatWindowActivity
                val productId = arg as String
                // The shared entry point is set before navigating, so analytics recorded on the
                // way to the product detail page see "Chat".
                AnalyticsEventHelper.eventEntryPoint = "Chat"
                activity.routable.toProductDetail(activity,
                    productId,
                    analyticEvent = AnalyticsEventModel("Chat",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ChatPage.CHAT_PRODUCT_CLICK))
            }
            3 -> {
                val map = target as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                // Builds "key=value" text for one entry, and prints a marker instead of the map
                // when an entry refers to the map itself, which keeps the text from containing
                // itself; for example the key "a" with the value 1 gives "a=1".
                return "${if (entry.key === map) "(this Map)" else entry.key}=${if (entry.value === map) "(this Map)" else entry.value}"
            }
            4 -> {
                // Returns the target unchanged, whatever the argument is.
                return target
            }
            5 -> {
                val fragment = target as ShopFragment
                val loadStates = arg as CombinedLoadStates
                // Only the first listed item is used; when the list is empty, no analytics are
                // stored and no trace is reported.
                fragment.productListingAdapter.getItemByPosition(0)?.let {
                    fragment.viewModel.recommendProductAnalytics = it.analytic
                    fragment.viewModel.input.setCustomTraceTrackingItemSuccess()
                }
                // Show the titles once loading has settled and the list has items
                if (loadStates.source.refresh is LoadState.NotLoading || loadStates.append.endOfPaginationReached) {
                    // Each title is shown only when the list has items; for example, a finished
                    // refresh with 0 items hides both titles.
                    fragment.productTitleAdapter.value.show = fragment.productListingAdapter.itemCount > 0
                    fragment.productFooterTitleAdapter.value.show = fragment.productListingAdapter.itemCount > 0
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val onList = target as (List<*>) -> Unit
                val list = arg as List<*>
                // An empty list never reaches the callback.
                if (list.isNotEmpty()) {
                    onList(list)
                }
            }
            9 -> {
                val adapter = target as FilterExpandableAdapter
                val filter = arg as SelectedProductFilterModel
                // The selected field is taken from the filter's id before the filter is passed to
                // the adapter.
                adapter.selectedField = filter.filterId
                adapter.onSetFilter(filter)
            }
            10 -> {
                val activity = target as SelsaTorDetailComposeActivity
                // Opens the main screen on the trends tab; arg is not used.
                activity.routable.toMain(activity, HomeNavigationTab.HOME_TRENDS)
            }
            else -> {
                val fragment = target as ProductDetailFragment
                val isDeleted = arg as Boolean
                if (isDeleted) {
                    // The message depends on the Boolean result, and when the fragment has no
                    // activity nothing is shown.
                    fragment.activity?.snackbarPositive(fragment.getString(R.string.product_wishlist_delete_success))
                } else {
                    fragment.activity?.snackbarNegative(fragment.getString(R.string.product_wishlist_delete_fail))
                }
            }
        }
        // Every branch that does not return a value ends here and returns Unit.
        return Unit
    }
}
