/*
 * Chooses what the seller profile body draws from the current SellerProfileUiState held in
 * profileState. The class is built once with the pager state, tab list, view model and callbacks,
 * and invoking it with a BoxScope reads profileState.value, so the composable recomposes whenever
 * that state changes. A Success feeds the profile into the tabbed pager and its per-page content,
 * a banned seller is reported outward through bannedState, and an error shows a retry view that
 * asks the view model to refresh.
 */
package com.zalvator.app.ui.seller.compose.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.R
import com.zalvator.app.compose.DefaultImpressionState
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.seller.compose.SellerTab
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerProfileUiState
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort
import kotlin.Pair

/**
 * bannedState is only written by this slot: it is set to true for a banned seller and never reset
 * to false here.
 */
class SellerProfileBodySlot(
    private val pagerState: PagerState,
    private val sellerTabs: List<Pair<SellerTab, String>>,
    private val bannedState: MutableState<Boolean>,
    private val viewModel: SellerComposeViewModel,
    private val profileState: State<SellerProfileUiState>,
    private val impressionState: DefaultImpressionState,
    private val onFilterProducts: (
        productId: String?,
        filters: List<GetProductFilterRequest.Filter>?,
        sort: FilterProductSort,
        source: String?,
        searchId: String?,
        sellerAnalyticsEventModel: AnalyticsEventModel?,
        carouselType: SellerCarouselUiState.Type?,
        entryPointStateModel: EntryPointStateModel?,
    ) -> Unit,
    private val onProductClick: (
        product: ProductModel,
        position: Int?,
        analyticsEventModel: AnalyticsEventModel,
    ) -> Unit,
    private val onIdeaAction: ((IdeaPostAction) -> Unit)?,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Binding the value to uiState smart-casts it, so the Success branch reads sellerProfile
        // without a cast; of the four states in SellerProfileUiState, only Loading falls to the
        // else branch and draws nothing.
        when (val uiState = profileState.value) {
            is SellerProfileUiState.Success -> {
                SellerProfileContent(
                    tabs = sellerTabs,
                    pagerState = pagerState,
                ) {
                    // A new SellerProfileTabContent is built on each call of the content lambda
                    // and invoked at once with that lambda's receiver and argument, so every page
                    // gets the same tabs, callbacks and the profile from this Success state.
                    SellerProfileTabContent(
                        tabs = sellerTabs,
                        impressionState = impressionState,
                        onProductFilterAction = onFilterProducts,
                        viewModel = viewModel,
                        onProductClick = onProductClick,
                        pagerState = pagerState,
                        sellerProfile = uiState.sellerProfile,
                        onIdeaClick = onIdeaAction,
                    )(this, it)
                }
            }

            is SellerProfileUiState.SellerBanned -> {
                // The write happens during composition; recomposing while still banned sets true
                // again and leaves the value unchanged.
                bannedState.value = true
            }

            is SellerProfileUiState.Error -> {
                // The button's action calls refreshData on the view model's input, which is the
                // only way this slot asks for new data.
                EmptyStateView(
                    uiModel = EmptyStateUiModel(
                        imageResource = R.drawable.ic_idea_not_found,
                        title = R.string.seller_profile_empty_status_title,
                        description = R.string.seller_profile_empty_status_subtitle,
                        buttonText = R.string.common_refresh,
                        buttonLeftIcon = R.drawable.ic_clockwise_arrow,
                    ),
                    onAction = { viewModel.input.refreshData() },
                )
            }

            else -> {
                // No action required
            }
        }
    }
}
