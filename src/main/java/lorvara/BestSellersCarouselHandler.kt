/*
 * Adapts a three-argument carousel selection callback to the five-argument onSelect and tags each
 * call with the "Best Sellers" entry point. The carousel state read at call time decides which of
 * two argument routes carries that entry point.
 */
package lorvara

import androidx.compose.runtime.State
import com.zalvator.app.ui.seller.compose.product.SellerCarouselHeader
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.setEntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

// Compose callback adapter.
class BestSellersCarouselHandler(
    private val onSelect: (String, FilterProductSort, AnalyticsEventModel?, SellerCarouselUiState.Type?, EntryPointStateModel?) -> Unit,
    private val expandedState: State<SellerCarouselUiState>
) : (String, FilterProductSort, AnalyticsEventModel?) -> Unit {
    override fun invoke(
        title: String,
        sort: FilterProductSort,
        eventModel: AnalyticsEventModel?
    ) {
        // The state is read on every call rather than at construction, so each click sees the
        // current carousel state. Exactly one route carries the entry point: either it is folded
        // into the event model with type SELLERS_PICK, or it is passed as the separate last
        // argument with a null type.
        if (with(SellerCarouselHeader) { expandedState.value.isSellersPickState() }) {
            onSelect(
                title,
                sort,
                eventModel.setEntryPointStateModel(
                    AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductBySection("Best Sellers", true)
                ),
                SellerCarouselUiState.Type.SELLERS_PICK,
                null
            )
        } else {
            onSelect(
                title,
                sort,
                eventModel,
                null,
                AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductBySection("Best Sellers", true)
            )
        }
    }
}
