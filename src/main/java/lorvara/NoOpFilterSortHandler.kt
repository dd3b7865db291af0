/*
 * Five-argument carousel selection callback that ignores every argument and returns Unit. It has
 * the same type as BestSellersCarouselHandler's onSelect and SellerProductGridBuilder's
 * onCarouselClick.
 */
package lorvara

import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

// Compose callback adapter.
class NoOpFilterSortHandler :
    (String, FilterProductSort, AnalyticsEventModel?, SellerCarouselUiState.Type?, EntryPointStateModel?) -> Unit {
    override fun invoke(
        title: String,
        sort: FilterProductSort,
        eventModel: AnalyticsEventModel?,
        carouselType: SellerCarouselUiState.Type?,
        entryPoint: EntryPointStateModel?
    ) = Unit
}
