/*
 * Fills a lazy list for the product reviews screen in a fixed order: the overall item, the images
 * item, a static item, a sticky filter header, another static item, one row per paged review, and
 * a trailing item only while loading. Rows appear in call order, so moving a call moves its row.
 */
package app.compose.previews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zalvator.app.ui.review.ComposableSingletons
import com.zalvator.app.ui.review.ProductReviewsFilterHeader
import com.zalvator.app.ui.review.ProductReviewsImagesItem
import com.zalvator.app.ui.review.ProductReviewsListItems
import com.zalvator.app.ui.review.ProductReviewsOverallItem
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel

class ProductReviewsListBuilder(
    val reviewItems: LazyPagingItems<*>,
    val loadState: LoadState,
    val overallModel: GetProductReviewOverallModel,
    val filterOptions: List<String>,
    val onFilterSelected: (String) -> Unit,
    val filtersUiModel: ProductReviewsFiltersUiModel,
) : (LazyListScope) -> Unit {
    /**
     * stickyHeader is experimental foundation API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(values: (LazyListScope),) {
        values.item(content = composableLambdaInstance(-1956230185, true, ProductReviewsOverallItem(overallModel)))
        values.item(content = composableLambdaInstance(1824514446, true, ProductReviewsImagesItem(filterOptions, onFilterSelected)))
        values.item(content = ComposableSingletons.ProductReviewsScreenKt.lambda823458575)
        // This header stays pinned at the top while the review rows scroll beneath it.
        values.stickyHeader(content = composableLambdaInstance(-204472806, true, ProductReviewsFilterHeader(filtersUiModel, onFilterSelected)))
        values.item(content = ComposableSingletons.ProductReviewsScreenKt.lambda_177597296)

        // The row count follows the paged items' current itemCount; keys come from
        // GridSpanProvider(0) through itemKey, which gives placeholders keys based on their index.
        values.items(
            reviewItems.itemCount,
            reviewItems.itemKey(GridSpanProvider(0)),
            itemContent = composableLambdaInstance(331896224, true, ProductReviewsListItems(reviewItems, onFilterSelected)),
        )

        // loadState is fixed for each builder instance, so the footer appears only when this
        // builder was created with a Loading state.
        if (loadState is LoadState.Loading) {
            values.item(content = ComposableSingletons.ProductReviewsScreenKt.lambda195010994)
        }
    }
}
