/*
 * Fills a lazy list with one row per seller category. Each row's content gets the full category
 * list, the selection callback and the view model.
 */
package seller

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.seller.compose.category.CategoryItemContent
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel

/**
 * The same callback and view model instances reach every row built here.
 */
class SellerCategoryListBuilder(
    private val categories: List<SellerCategoryResponse>,
    private val itemContent: Function3<SellerCategoryResponse, AnalyticsEventModel, EntryPointStateModel, Unit>,
    private val viewModel: SellerCategoryViewModel
) : Function1<LazyListScope, Unit> {
    /**
     * Row count is categories.size, so an empty list adds no rows and no placeholder, unlike the
     * payment list.
     */
    override fun invoke(scope: LazyListScope) = scope.let { lazyListScope ->
        lazyListScope.items(categories.size, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(108678299, true, CategoryItemContent(categories, itemContent, viewModel)))
    }
}
