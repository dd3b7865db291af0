/*
 * Implements the same eight-parameter submit signature that CategoryScreenCallback and
 * ProductScreenCallback forward to.
 */
package app.seller.lambda

import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

class EmptyProductFilterHandler : (
    String?,
    List<GetProductFilterRequest.Filter>?,
    FilterProductSort,
    String?,
    String?,
    AnalyticsEventModel?,
    SellerCarouselUiState.Type?,
    EntryPointStateModel?,
) -> Unit {
    /**
     * The body is empty and ignores every argument, so it fits wherever such a submit callback is
     * required and a call to it changes nothing.
     */
    override fun invoke(
        title: String?,
        filters: List<GetProductFilterRequest.Filter>?,
        sort: FilterProductSort,
        categoryId: String?,
        categoryName: String?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entry: EntryPointStateModel?,
    ) { }
}
