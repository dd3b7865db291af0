/*
 * Returns the page lambda for a horizontal pager. For each page it looks up the tab at that index
 * and shows that tab's screen. Because the page number is used directly as a list index, the tabs
 * passed here must be the same list whose size sets the pager's page count. The product and
 * category screens each get a callback object built from onProductFilterAction and the shared view
 * model. The Idea screen receives the pager state, the profile and the idea callback, and the Info
 * screen depends on a loaded profile.
 */
package com.zalvator.app.ui.seller.compose.profile

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.seller.lambda.CategoryScreenCallback
import app.seller.lambda.ProductScreenCallback
import com.zalvator.app.compose.DefaultImpressionState
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.seller.compose.SellerTab
import com.zalvator.app.ui.seller.compose.category.SellerCategoryScreen
import com.zalvator.app.ui.seller.compose.idea.SellerIdeaScreen
import com.zalvator.app.ui.seller.compose.info.SellerInfoScreen
import com.zalvator.app.ui.seller.compose.product.SellerProductScreen
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.seller.SellerProfileModel

// Pager page content: shows the screen of the tab at the given page index
fun SellerProfileTabContent(
    tabs: List<Pair<SellerTab, String>>,
    impressionState: DefaultImpressionState,
    onProductFilterAction: (
        sellerId: String?,
        sellerFilter: List<GetProductFilterRequest.Filter>?,
        sellerSort: FilterProductSort,
        sellerName: String?,
        sellerProfileImage: String?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entryPoint: EntryPointStateModel?,
    ) -> Unit,
    viewModel: SellerComposeViewModel,
    onProductClick: (ProductModel, Int?, AnalyticsEventModel) -> Unit,
    pagerState: PagerState,
    sellerProfile: SellerProfileModel?,
    onIdeaClick: ((IdeaPostAction) -> Unit)?,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val tabType = tabs[page].first
    when (tabType) {
        // Carousel clicks are routed through ProductScreenCallback, which combines the filter
        // action with the view model. Product clicks go straight to onProductClick.
        SellerTab.PRODUCT -> SellerProductScreen(
            impressionState = impressionState,
            onCarouselClick = ProductScreenCallback(
                onSubmit = onProductFilterAction,
                viewModel = viewModel,
            ),
            onProductClick = onProductClick,
        )

        // Category clicks use the same pairing of filter action and view model, wrapped in
        // CategoryScreenCallback.
        SellerTab.CATEGORY -> SellerCategoryScreen(
            onCategoryClicked = CategoryScreenCallback(
                onSubmit = onProductFilterAction,
                viewModel = viewModel,
            ),
        )

        // Idea View
        SellerTab.IDEA -> SellerIdeaScreen(
            impressionState = impressionState,
            pagerState = pagerState,
            profileModel = sellerProfile,
            onAction = onIdeaClick,
        )

        // With a null profile this branch emits nothing, so the Info page stays blank until the
        // profile is available.
        SellerTab.INFO -> sellerProfile?.let { SellerInfoScreen(it, viewModel) }
    }
}
