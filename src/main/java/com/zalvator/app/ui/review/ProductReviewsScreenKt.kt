/*
 * Renders the product reviews screen from a view model's UI state as a loading skeleton, an error
 * view with a reload button, or a paged list of reviews. The list is headed by an overall summary,
 * review images and an optional sticky filter bar. ProductReviewsScreen collects the state and, on
 * success, turns the paging flow into LazyPagingItems, which it passes with the summary, images
 * and filters to ProductReviewsContent. ProductReviewsContent then picks skeleton, error or list
 * from the paging load state. Every user action, from back to reload and item taps, leaves through
 * the single itemClick callback as a ProductReviewsClick value.
 */
package com.zalvator.app.ui.review

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.review.components.ProductReview
import com.zalvator.app.ui.review.components.ProductReviewsImages
import com.zalvator.app.ui.review.components.ProductReviewsOverall
import com.zalvator.app.ui.review.viewmodel.ProductReviewsUiState
import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel

/**
 * Footer spinner shown below the list while the next page appends; padding of s1 + s2 inside a
 * size of s7 makes the drawn circle smaller than the space it occupies.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = AppTheme.dimens.s5
            ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(AppTheme.dimens.s7)
                .padding(AppTheme.dimens.s1 + AppTheme.dimens.s2),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            strokeWidth = 3.dp,
        )
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductReviewsContent(
    productReviewOverallModel: GetProductReviewOverallModel,
    productReviewsImages: List<GetProductReviewModel>,
    items: LazyPagingItems<GetProductReviewModel>,
    filters: ProductReviewsFiltersUiModel?,
    selectedFilters: Boolean,
    itemClick: (ProductReviewsClick) -> Unit,
) {
    // Only the refresh state chooses between skeleton, error and list; the append state only
    // decides whether the footer spinner is added.
    val loadState = items.loadState
    val append = loadState.append
    val isRefreshing = loadState.refresh is LoadState.Loading
    val isError = loadState.refresh is LoadState.Error

    // 1) Skeleton while refreshing; the header stays visible when filters are selected
    if (isRefreshing) {
        // Keeping the summary and images above the skeleton means a reload after a filter change
        // does not blank the header; without selected filters the whole screen becomes a skeleton.
        if (selectedFilters) {
            Column(
                modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgLightgray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProductReviewsOverall(productReviewOverallModel)
                ProductReviewsImages(
                    reviews = productReviewsImages,
                    itemClick = itemClick
                )
                ProductReviewsSkeleton()
            }
        } else {
            ProductReviewsSkeletonScreen()
        }
        // Returning early takes the LazyColumn out of composition, so its internally remembered
        // scroll position starts again at the top once the refresh ends.
        return
    }

    // 2) Error state (only if refresh failed)
    if (isError) {
        // An append error does not reach this branch; it falls through to the list, which then
        // shows no footer.
        ErrorStateView(itemClick = itemClick)
        return
    }

    // 3) Main LazyColumn UI
    val listContent: LazyListScope.() -> Unit = remember(
        productReviewOverallModel,
        productReviewsImages,
        itemClick,
        filters,
        items,
        append
    ) {
        {
            item {
                ProductReviewsOverall(productReviewOverallModel)
            }
            item {
                ProductReviewsImages(productReviewsImages, itemClick)
            }
            if (filters != null) {
                // The filter bar stays pinned at the top while reviews scroll under it;
                // stickyHeader is what needs the ExperimentalFoundationApi opt-in on this
                // function.
                stickyHeader {
                    ProductReviewsFilter(filters, itemClick)
                }
            }
            // Indexing items both returns a loaded review and lets paging fetch further pages as
            // the end nears; a null placeholder renders nothing for that row.
            items(count = items.itemCount) { index ->
                items[index]?.let { productReviewModel ->
                    ProductReview(
                        data = productReviewModel,
                        itemClick = itemClick
                    )
                    // Each review is followed by a divider and a spacer that separate it from the
                    // next one.
                    Divider(
                        thickness = 1.dp,
                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                }
            }
            // Footer indicator while the next page is loading
            if (append is LoadState.Loading) {
                item {
                    LoadingIndicator()
                }
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        content = listContent
    )
}

/**
 * Entry point screen for the Product Reviews feature.
 *
 * This composable observes a [ProductReviewsViewModel], routes interactions
 * through [ProductReviewsClick], and renders the app bar + paginated list.
 */
@Composable
fun ProductReviewsScreen(
    vm: ProductReviewsViewModel,
    itemClick: (ProductReviewsClick) -> Unit
) {
    val title = stringResource(id = R.string.product_review_all_title)

    // Remembered per itemClick so AppBarScreen gets the same back lambda across recompositions
    // instead of a new one each time.
    val onBackClick = remember(itemClick) { { itemClick(ProductReviewsClick.OnBackClick) } }

    AppBarScreen(
        title,
        onBackClick
    ) {
        // Lifecycle-aware collection stops observing the state while the screen is below the
        // started state.
        val uiState = vm.uiState.collectAsStateWithLifecycle().value
        when (uiState) {
            is ProductReviewsUiState.Success -> {
                // The filters flow starts at null, so the sticky filter bar is left out until its
                // first value arrives.
                val filter by uiState.filters.collectAsState(initial = null)
                val overallModel = uiState.productReviewOverallModel
                // With no overall model, a success state draws nothing below the app bar.
                if (overallModel != null) {
                    val productReviewsImages =
                        uiState.productReviewsImages.toDefaultValue()
                    // The paging flow is only collected in the success branch, so review pages are
                    // requested only once this state is reached.
                    val items = uiState.items.collectAsLazyPagingItems()
                    ProductReviewsContent(
                        productReviewOverallModel = overallModel,
                        productReviewsImages = productReviewsImages,
                        items = items,
                        filters = filter,
                        selectedFilters = uiState.isSelectedFilters,
                        itemClick = itemClick
                    )
                }
            }

            is ProductReviewsUiState.Loading -> {
                // The plain skeleton is used here because no summary exists yet to show above it.
                ProductReviewsSkeletonScreen()
            }

            is ProductReviewsUiState.Error -> {
                ErrorStateView(itemClick = itemClick)
            }
        }
    }
}

/**
 * Shared by a failed UI state and a failed paging refresh; its button only sends Refresh through
 * itemClick, and the receiver decides what reloading does.
 */
@Composable
internal fun ErrorStateView(itemClick: (ProductReviewsClick) -> Unit) {
    val emptyStateModel = EmptyStateUiModel(
        imageResource = R.drawable.ic_magnifying_glass,
        title = R.string.review_review_list_error_title,
        description = R.string.review_review_list_error_description,
        buttonText = R.string.service_reload_page,
    )
    val actionClick = remember(itemClick) { { itemClick(ProductReviewsClick.Refresh) } }

    EmptyStateView(
        uiModel = emptyStateModel,
        onAction = actionClick
    )
}
