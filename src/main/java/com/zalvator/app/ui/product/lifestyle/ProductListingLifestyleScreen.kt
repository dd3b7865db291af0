package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductListingLifestyleScreen(
    model: ProductListingLifestyleViewModel = koinViewModel(),
    onBackClick: () -> Unit = {},
    onCartClick: () -> Unit,
) {
    val activity = localActivity.current
    val routable = localAppRoutable.current
    // These flags change from inside the grid's content block while it is being built, and they
    // drive the error overlay.
    var error by remember { mutableStateOf(false) }
    var emptyState by remember { mutableStateOf(false) }
    // The paging items are collected here so that the grid and the load-state checks below read
    // the same snapshot.
    val productPagingItems = model.productListPagingData.collectAsLazyPagingItems()

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The lifestyle is fetched again on every resume, including the first one, so the
            // title and data refresh after coming back from product details.
            model.input.fetchLifestyleById()
        }
    }
    AppBarScreen(
        title = model.lifestyleModel?.name.toDefaultValue(),
        onBackClick = { onBackClick() },
        actions = {
            IconButton(onClick = { onCartClick() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cart_outline),
                    contentDescription = stringResource(R.string.cart),
                )
            }
        },
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // This lets UI tests find the tagged grid children by resource id.
                        testTagsAsResourceId = true
                    },
                contentPadding = PaddingValues(AppTheme.dimens.s3),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                content = {
                    items(count = productPagingItems.itemCount) { i ->
                        val product = productPagingItems[i] ?: return@items
                        // The click handler builds the analytics entry point, records it on the
                        // model, and then navigates with a copy of the product that carries it.
                        // The position is one-based, so index 0 becomes position 1.
                        ProductListingItemCard(
                            data = product,
                            hasCustomPadding = true,
                            onItemClicked = {
                                val entryPoint =
                                    PageDetail(
                                        pageName = activity.localClassName,
                                        pageType = activity.localClassName,
                                        componentName =
                                            model.analyticsEvent?.component?.component
                                                .toDefaultValue(),
                                        componentPosition =
                                            model.analyticsEvent?.component?.componentPosition
                                                .toDefaultValue(),
                                        componentHierarchy =
                                            model.analyticsEvent?.component?.componentHierarchy
                                                .toDefaultValue(),
                                        position = i.inc(),
                                    )
                                val params = product.copy(entryPoint = entryPoint)
                                model.input.addEntryPoint(entryPoint)
                                routable.navigate(
                                    AppRoutes.ProductDetailsRoute(
                                        lifestyleId = entryPoint.lifestyleId.toDefaultValue(),
                                    ).createProductRequest(params),
                                )
                            },
                            pageName = model.analyticsEvent?.page?.pageName,
                            pageType = model.analyticsEvent?.page?.pageType,
                            categorySectionName =
                                model.analyticsEvent?.component?.categorySectionName,
                            lifestyleId = model.analyticsEvent?.component?.lifestyleId,
                        )
                    }
                    productPagingItems.apply {
                        when {
                            // An append error also sets the flag, so the overlay covers items that
                            // have already loaded. The flag is never cleared here, so it stays set
                            // until the screen leaves composition.
                            loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> {
                                error = true
                            }

                            // This check runs only when neither load reported an error. An empty
                            // first page gives the same overlay as a failure.
                            loadState.refresh is LoadState.NotLoading && itemCount < 1 -> {
                                emptyState = true
                            }

                            // An append load is checked before a refresh load, so only one
                            // indicator is shown at a time.
                            loadState.append is LoadState.Loading -> {
                                item(
                                    // We need to span the indicator across all columns,
                                    // therefore, we explicitly set the span.
                                    span = {
                                        GridItemSpan(maxLineSpan)
                                    },
                                ) {
                                    PagingLoadingIndicator()
                                }
                            }

                            loadState.refresh is LoadState.Loading -> {
                                item(
                                    // We need to span the indicator across all columns,
                                    // therefore, we explicitly set the span.
                                    span = {
                                        GridItemSpan(maxLineSpan)
                                    },
                                ) {
                                    // This is one full-width grid item that draws eight skeleton
                                    // cards, not eight grid cells.
                                    PlpSkeletonItemLayout(itemCount = 8)
                                }
                            }
                        }
                    }
                },
            )
        }
        // This state is drawn after the Column inside the same app bar content, so it stacks on
        // top of the grid rather than replacing it.
        if (error || emptyState) {
            ErrorStateView(onRetry = {
                routable.navigate(AppRoutes.HomeRoute) {
                    // The route named by the activity class name is removed along with everything
                    // above it, so going back does not return to this screen.
                    popUpTo(activity.localClassName) {
                        inclusive = true
                    }
                }
            })
        }
    }
}

@Composable
fun ErrorStateView(onRetry: () -> Unit) {
    // The button label takes the user back to home, and the caller decides what the button does.
    EmptyStateView(
        uiModel =
            EmptyStateUiModel(
                imageResource = R.drawable.ic_idea_not_found,
                title = R.string.common_error_view,
                description = R.string.common_simple_error,
                buttonText = R.string.common_back_to_home,
                buttonRightIcon = R.drawable.ic_chevron_right_line,
            ),
        onAction = onRetry,
    )
}
