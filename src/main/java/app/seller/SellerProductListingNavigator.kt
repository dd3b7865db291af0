/*
 * Routes a carousel product selection on the seller screen to a listing. A SELLERS_PICK carousel
 * opens the seller's pick listing, using the sellerId argument of the nav back stack entry and the
 * keyword as its title. Every other type, null included, opens the general product listing with
 * the category, keyword, filters, sort, analytics event and entry point passed through.
 */
package app.seller

import androidx.navigation.NavBackStackEntry
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

class SellerProductListingNavigator(
    val navEntry: NavBackStackEntry,
    val activity: SellerComposeActivity
) : Function8<String?, List<GetProductFilterRequest.Filter>?, FilterProductSort, String?, String?, AnalyticsEventModel?, SellerCarouselUiState.Type?, EntryPointStateModel?, Unit> {
    override fun invoke(
        keyword: String?,
        filterCategoryBrandList: List<GetProductFilterRequest.Filter>?,
        sortBy: FilterProductSort,
        categoryId: String?,
        categoryName: String?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entryPointState: EntryPointStateModel?
    ) {
        if (type == SellerCarouselUiState.Type.SELLERS_PICK) {
            // If the back stack entry has no arguments or no sellerId string, nothing is opened at
            // all.
            navEntry.arguments?.getString("sellerId")?.let {
                activity.routable.toProductListingSellersPick(
                    context = activity,
                    title = keyword.toDefaultValue(),
                    sellerId = it,
                    analyticsEventModel = analyticsEvent
                )
            }
        } else {
            // sortBy is the only non-null filter value; the category id and name and keyword may all be
            // null and are passed through unchanged.
            activity.routable.toProductListing(
                activity = activity,
                categoryId = categoryId,
                categoryName = categoryName,
                searchTerm = keyword,
                customFilterParams = filterCategoryBrandList,
                analyticEvent = analyticsEvent,
                entryPointPageItemClick = entryPointState,
                sortBy = sortBy,
            )
        }
    }
}
