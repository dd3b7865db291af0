/*
 * Adapts a product section request, made of a title, an optional sort, an analytics event, a
 * carousel type and an entry point, into the eight-argument submit callback. Each call adds the
 * view model input's current product filter params.
 */
package app.seller.lambda

import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

class ProductScreenCallback(
    val onSubmit: (
        title: String?,
        filters: List<GetProductFilterRequest.Filter>?,
        sort: FilterProductSort,
        categoryId: String?,
        categoryName: String?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entryPoint: EntryPointStateModel?,
    ) -> Unit,
    val viewModel: SellerComposeViewModel,
) : (
    String,
    FilterProductSort?,
    AnalyticsEventModel?,
    SellerCarouselUiState.Type?,
    EntryPointStateModel?,
) -> Unit {
    override fun invoke(
        title: String,
        sortBy: FilterProductSort?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entryPoint: EntryPointStateModel?,
    ) {
        // Filters are read at call time, so later filter changes on the input are reflected in the
        // next submit.
        val filters = viewModel.input.productFilterParams
        // A null sortBy falls back to RECOMMENDED, while any given sort passes through unchanged.
        // Category id and name are null because this path carries a title instead of a category.
        onSubmit.invoke(title, filters, sortBy ?: FilterProductSort.RECOMMENDED, null, null, analyticsEvent, type, entryPoint)
    }
}
