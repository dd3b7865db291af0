/*
 * Shows a category's product listing inside an app bar screen, with a filter drawer, a sub
 * category bar, a sort bar and a paged product list. Each user action is passed to
 * ProductListingCategoryViewModel together with the category args. The view model's state (sub
 * categories, selected sort and the paging flow) is read back into the bars and the list. The
 * product list reports empty and error states through callbacks into two local flags. Those flags
 * pick which overlay to draw below the main column: an error view, or an empty view that keeps the
 * bars.
 */
package com.zalvator.app.ui.product.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.filter.FilterSidePanel
import com.zalvator.app.compose.filter.SidePanelState
import com.zalvator.app.compose.filter.SortBar
import com.zalvator.app.compose.filter.SubCategoryBar
import com.zalvator.app.compose.product.ProductListingView
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to a Koin-provided instance, and args may be null, so every model call
 * and the title must accept a missing category.
 */
@Composable
fun ProductListingCategoryScreen(
    args: CategoryArgs? = null,
    selectedFilters: List<GetProductFilterRequest.Filter> = emptyList(),
    eventModel: AnalyticsEventModel? = null,
    onBackClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    model: ProductListingCategoryViewModel = koinViewModel(),
) {
    // This state is handed to both AppBarScreen as its drawer and to each SortBar, so the sort bar
    // and the drawer read and change the same open or closed value.
    val sidePanelState = remember { mutableStateOf(SidePanelState.Closed) }
    val context = localActivity.current
    val router = localAppRoutable.current

    // Set only by ProductListingView's error callback; when true it wins over the empty flag in
    // the branch below.
    var shouldShowErrorView by remember { mutableStateOf(false) }

    var shouldShowEmptyView by remember { mutableStateOf(false) }

    // Every lifecycle event is forwarded with the current args, leaving it to the view model to
    // decide which events trigger loading.
    ComposableLifecycle { _, event ->
        model.onLifecycleEvent(event, args)
    }

    // When args is null, the title comes from toDefaultValue on the null category name.
    AppBarScreen(
        title = args?.categoryName.toDefaultValue(),
        navIcon = R.drawable.ic_chevron_left_line,
        actions = {
            IconButton(onClick = { onFilterClick() }) {
                // The filter icon calls the caller's onFilterClick, while the drawer itself is
                // driven through sidePanelState.
                Icon(
                    painter = painterResource(id = R.drawable.ic_filter_line),
                    contentDescription = null,
                )
            }
        },
        dragDrawer = sidePanelState,
        drawerContent = {
            FilterSidePanel(
                false,
                args,
                listUserFilter = selectedFilters,
                onBackSubScreen = { filters -> model.onFilterChanged(filters) },
            )
        },
        onNavigationClick = onBackClick,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The click hands the router, activity, and analytics event model to the view
                // model along with the args.
                SubCategoryBar(
                    categories = model.subCategoryUiState,
                    onCategoryClick = { subCategory ->
                        model.onSubCategoryClick(subCategory, args, router, context, eventModel)
                    },
                )

                // Sorting is sent to the view model together with args.
                SortBar(
                    sidePanelState = sidePanelState,
                    selectedSortBy = model.selectedSortBy,
                    onAddFilter = { },
                    onSortBy = { sort -> model.onSortBy(sort, args) },
                )

                // Empty and error states come from this list through callbacks that set the flags
                // above, which redraws this screen.
                ProductListingView(
                    productListPagingFlow = model.productListPagingData,
                    onShowEmptyView = { shouldShowEmptyView = it },
                    onShowErrorView = { shouldShowErrorView = it },
                    onProductClick = { product, position ->
                        router.openProductDetail(context, product, position, eventModel)
                    },
                )
            }

            if (shouldShowErrorView) {
                // This is drawn after the column in the same content, so it shows below it; its
                // button goes back to the main screen through the router.
                EmptyStateView(
                    uiModel = EmptyStateUiModel(
                        R.drawable.ic_idea_not_found,
                        R.string.common_error_view,
                        R.string.common_simple_error,
                        R.string.common_back_to_home,
                        buttonRightIcon = R.drawable.ic_chevron_right_line,
                    ),
                    onAction = { router.toMain(context) },
                )
            } else if (shouldShowEmptyView) {
                // The empty state keeps the sub category and sort bars above the message
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // These bars call the same view model methods as the ones above, so both
                    // copies show the same sub categories and sort.
                    SubCategoryBar(
                        categories = model.subCategoryUiState,
                        onCategoryClick = { subCategory ->
                            model.onSubCategoryClick(subCategory, args, router, context, eventModel)
                        },
                    )

                    SortBar(
                        sidePanelState = sidePanelState,
                        selectedSortBy = model.selectedSortBy,
                        onAddFilter = { },
                        onSortBy = { sort -> model.onSortBy(sort, args) },
                    )

                    // No onAction or button text is given, so this view offers no button.
                    EmptyStateView(
                        uiModel = EmptyStateUiModel(
                            R.drawable.ic_idea_not_found,
                            R.string.product_item_empty,
                            R.string.product_item_empty_description,
                        ),
                    )
                }
            }
        },
    )
}
