/*
 * Adapts a category tap, which carries a category, an analytics event and an entry point, into the
 * wider eight-argument submit callback. Each call reads the current product filter params from the
 * view model's input and forwards them with the category's id and name, a RECOMMENDED sort and the
 * analytics and entry point values, leaving title and carousel type null.
 */
package app.seller.lambda

import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.filter.FilterProductSort

class CategoryScreenCallback(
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
    SellerCategoryResponse,
    AnalyticsEventModel,
    EntryPointStateModel,
) -> Unit {
    override fun invoke(
        category: SellerCategoryResponse,
        analytics: AnalyticsEventModel,
        entryPointItemClick: EntryPointStateModel,
    ) {
        // Filters are read on each invoke rather than at construction, so the submit gets whatever
        // filter params the input holds when the category is tapped.
        val filters = viewModel.input.productFilterParams
        // The categoryId goes through toString() because onSubmit takes a String id; for example,
        // an id of 42 arrives as "42".
        onSubmit.invoke(
            null,
            filters,
            FilterProductSort.RECOMMENDED,
            category.categoryId.toString(),
            category.name,
            analytics,
            null,
            entryPointItemClick,
        )
    }
}
