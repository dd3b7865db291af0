/*
 * Renders a product search results screen: an app bar with a tappable search-term card, a filter
 * side panel, a sort bar and a paged product list. The view model gets lifecycle events and sort
 * choices together with the search term argument, and it supplies the paging data and the current
 * sort. Two remembered flags, set by callbacks from the product list, decide whether an error
 * state or an empty-results state is drawn after the list in the content slot. When both flags are
 * true, the error state is shown.
 */
package com.zalvator.app.ui.product.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.filter.FilterSidePanel
import com.zalvator.app.compose.filter.SidePanelState
import com.zalvator.app.compose.filter.SortBar
import com.zalvator.app.compose.product.ProductListingView
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.search.SearchSuggestionArg
import com.zalvator.model.model.search.SearchTermArg
import org.koin.androidx.compose.koinViewModel

/**
 * Every parameter has a default, so callers pass only what they need. The view model is resolved
 * through Koin unless one is injected, and a null arg is passed on as it is to the title card, the
 * side panel and the view model calls.
 */
@Composable
fun ProductListingSearchScreen(
    arg: SearchTermArg? = null,
    suggestionArg: SearchSuggestionArg? = null,
    experimentalInfoModel: ExperimentalInfoModel? = null,
    eventModel: AnalyticsEventModel? = null,
    filters: List<GetProductFilterRequest.Filter>? = null,
    onEditClick: () -> Unit = {},
    onSearch: () -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: ProductListingSearchViewModel = koinViewModel()
) {
    // One state object is handed to the app bar and to each sort bar, so all of them read and
    // write a single side-panel state.
    val sidePanelState = remember { mutableStateOf(SidePanelState.Closed) }

    val activity = localActivity.current
    val appRoutable = localAppRoutable.current
    // Set through the third callback of ProductListingView and stays false until the list reports
    // otherwise.
    val isEmpty = remember { mutableStateOf(false) }

    // Set through the second callback of ProductListingView. It only takes effect while isEmpty is
    // false.
    val refreshingFilter = remember { mutableStateOf(false) }

    // Each lifecycle event is forwarded together with arg, so the view model can act on the search
    // term at those points.
    ComposableLifecycle(lifecycleEventObserver = { _, event -> viewModel.onLifecycleEvent(event, arg) })

    // The title card takes clicks with no indication, so tapping it calls onEditClick without a
    // ripple.
    AppBarScreen(title = {
                     Card(modifier = Modifier.height(AppTheme.dimens.s8)
                                             .fillMaxWidth()
                                             .clickable(interactionSource = MutableInteractionSource(),
                                                        indication = null,
                                                        onClick = { onEditClick() }),
                          shape = RoundedCornerShape(AppTheme.dimens.s2),
                          colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray)) {
                         // Receives the whole arg, which may be null.
                         SearchTermCardContent(searchTerm = arg)
                     }
                 },
                 onBack = onBack,
                 navigationIcon = R.drawable.ic_chevron_left_line,
                 onAction = {
                     IconButton(onClick = { onSearch() }) {
                     }
                 },
                 sidePanelState = sidePanelState,
                 sidePanel = {
                     FilterSidePanel(open = true,
                                     searchTerm = arg?.searchTerm,
                                     filters = filters.toDefaultValue(),
                                     onDismiss = viewModel::onFilterDismiss)
                 },
                 content = {
                     Column {
                         // The chosen sort is sent along with arg, so the view model gets both the
                         // new ordering and the term it applies to.
                         SortBar(sidePanelState = sidePanelState,
                                 selectedSortBy = viewModel.selectedSortBy,
                                 onFilterClick = {},
                                 onSortSelected = { viewModel.onSortSelected(it, arg) })
                         // The callbacks are positional. The second drives refreshingFilter, the
                         // third drives isEmpty, and the fourth opens product detail with
                         // eventModel and ignores its second argument.
                         ProductListingView(viewModel.productListPagingData,
                                            { refreshingFilter.value = it },
                                            { isEmpty.value = it },
                                            { product, _ -> appRoutable.openProductDetail(activity, product, eventModel) })
                     }
                     when {
                         // Checked first, so if both flags are true, the error state is shown and
                         // the empty-results branch is skipped.
                         isEmpty.value -> {
                             val emptyStateUiModel = EmptyStateUiModel(imageResource = R.drawable.ic_idea_not_found,
                                                                       title = R.string.common_error_view,
                                                                       description = R.string.common_simple_error,
                                                                       buttonText = R.string.common_back_to_home,
                                                                       buttonRightIcon = R.drawable.ic_chevron_right_line)
                             // The action button calls goBack on the app router with the current
                             // activity.
                             EmptyStateView(uiModel = emptyStateUiModel,
                                            onAction = { appRoutable.goBack(activity) })
                         }

                         // When neither flag is true, nothing extra is drawn below the list.
                         refreshingFilter.value -> {
                             Column {
                                 // A second sort bar with the same arguments is drawn here, so the
                                 // sort can still be changed while the empty-results message is on
                                 // screen.
                                 SortBar(sidePanelState = sidePanelState,
                                         selectedSortBy = viewModel.selectedSortBy,
                                         onFilterClick = {},
                                         onSortSelected = { viewModel.onSortSelected(it, arg) })
                                 val emptyStateUiModel = EmptyStateUiModel(imageResource = R.drawable.ic_idea_not_found,
                                                                           title = R.string.product_item_empty,
                                                                           description = R.string.product_item_empty_description)
                                 // No onAction is passed, so this state relies on the default
                                 // behaviour of EmptyStateView.
                                 EmptyStateView(uiModel = emptyStateUiModel)
                             }
                         }
                     }
                 })
}
