/*
 * Builds the seller profile screen from the view model's profile state. The state is read twice:
 * once as a delegated value for the local checks, and once as the raw State object handed to the
 * header and body slots so they read it themselves. The tab list feeds both the pager's page count
 * and the body slot, and it gains an Idea tab when the Success state reports hasIdea. Inside the
 * app bar, a search card passes the seller name to onSearchClick, but only in the Success state
 * and when the name is non-null. The banned flag is created here, handed to the body slot, and
 * drives the empty-state view drawn after the scaffold.
 */
package com.zalvator.app.ui.seller.compose.profile

import textfield.ShapeProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.collectAsState
import app.seller.lambda.EmptyProductFilterHandler
import app.seller.lambda.ProductClickHandler
import app.seller.lambda.SellerLifecycleObserver
import com.zalvator.app.R
import com.zalvator.app.compose.getAppImpressionState
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.layout.CollapsingLayout
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.seller.compose.SellerTab
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerProfileUiState
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort
import org.koin.androidx.compose.koinViewModel

/**
 * Callbacks with defaults fall back to handler objects. onTabContent and onNameClick may be null,
 * and a null onTabContent is replaced by a no-op lambda before it reaches the header slot.
 */
@Composable
fun SellerProfileScreen(
    analyticsEvent: AnalyticsEventModel? = null,
    sellerComposeViewModel: SellerComposeViewModel = koinViewModel(),
    onSearchClick: (String) -> Unit,
    onBackClick: () -> Unit,
    tabContent: (
        sellerId: String?,
        sellerFilter: List<GetProductFilterRequest.Filter>?,
        sellerSort: FilterProductSort,
        sellerName: String?,
        sellerProfileImage: String?,
        analyticsEvent: AnalyticsEventModel?,
        type: SellerCarouselUiState.Type?,
        entryPoint: EntryPointStateModel?,
    ) -> Unit = EmptyProductFilterHandler(),
    onItemClick: (ProductModel, Int?, AnalyticsEventModel) -> Unit = ProductClickHandler(),
    onNameClick: ((IdeaPostAction) -> Unit)? = null,
    onTabContent: ((String, Boolean) -> Unit)? = null,
    routeToMain: () -> Unit,
) {
    // Dynamic Tabs list based on seller data
    val tabs = mutableListOf(
        SellerTab.PRODUCT to stringResource(R.string.seller_product),
        SellerTab.CATEGORY to stringResource(R.string.seller_profile_category_tab_title),
        SellerTab.INFO to stringResource(R.string.seller_about_shop)
    )

    // Seller Profile
    val sellerState = sellerComposeViewModel.sellerProfileUiState.collectAsState()
    // Reading through the delegate makes this composable, and the search card's click lambda, see
    // the current profile state whenever they run.
    val sellerUiState by sellerState
    // Impression tracking is tied to the lifecycle of the activity taken from LocalActivity, so
    // this screen has to be hosted where that provider yields an activity.
    val screenView = LocalActivity.current
    val lifecycle = screenView.lifecycle
    val impressionState = lifecycle.getAppImpressionState()

    // Pager
    val initialIdeaPage = if ((sellerUiState as? SellerProfileUiState.Success)?.hasIdea.toDefaultValue()) {
        // The tabs list is rebuilt on every recomposition, so this insert runs against a fresh
        // three-item list each time and never duplicates. Inserting at index 2 gives the order
        // PRODUCT, CATEGORY, IDEA, INFO.
        tabs.add(2, SellerTab.IDEA to stringResource(R.string.common_idea))
        // Having the Idea tab is not enough to open on it: the starting page is 2 only if the view
        // model also holds a non-empty postId, otherwise it stays at 0.
        val ideaAvailable = !sellerComposeViewModel.postId.isNullOrEmpty()
        if (ideaAvailable) 2 else 0 // Index 2 for Idea
    } else 0
    // The page count is read from tabs through a lambda, so it picks up the size after the Idea
    // insert, which is 4 with Idea and 3 without. initialPage is only used the first time the
    // state is remembered, so a later change to initialIdeaPage moves the pager once below.
    val pagerState = rememberPagerState(
        initialPage = initialIdeaPage,
        pageCount = { tabs.size }
    )
    // Kept with rememberSaveable so that after a configuration change the pager is not forced back
    // to the Idea page a second time.
    val ideaPageShown = rememberSaveable { mutableStateOf(false) }
    // Keyed on initialIdeaPage, so the effect reruns when the value changes. Example: while
    // loading the value is 0 and nothing happens; once Success arrives with hasIdea and a postId,
    // it becomes 2, the flag is set and the pager jumps to page 2 once.
    LaunchedEffect(initialIdeaPage) {
        if (initialIdeaPage != 0 && !ideaPageShown.value) {
            ideaPageShown.value = true
            pagerState.scrollToPage(initialIdeaPage)
        }
    }
    // A plain remember, not saveable, so the flag resets to false when the screen is recreated.
    // Only the body slot, which receives this state, can set it.
    val isBanned = remember { mutableStateOf(false) }

    // Forwards lifecycle events to an observer built from the view model and the incoming
    // analytics event.
    ComposableLifecycle(
        onEvent = SellerLifecycleObserver(sellerComposeViewModel, analyticsEvent)
    )

    // Scaffold
    AppBarScreen(
        // Config
        onBackClick,
        icon = R.drawable.ic_chevron_left_line,
        // Search Bar
        badge = {
            Card(
                modifier = Modifier
                    .height(AppTheme.dimens.s8)
                    .fillMaxWidth().clickable(
                        interactionSource = MutableInteractionSource(), indication = null,
                        onClick = { (sellerUiState as? SellerProfileUiState.Success)?.sellerProfile?.name?.let(onSearchClick) }
                    ),
                shape = ShapeProvider.roundedCornerShape(AppTheme),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray
                ),
                content = { }
            )
        },
        // Content
        content = {
            CollapsingLayout(
                collapsingTop = { SellerProfileHeaderSlot(
                    profileState = sellerState,
                    onHeaderAction = onTabContent ?: { _, _ -> },
                    viewModel = sellerComposeViewModel
                )(this) },
                bodyContent = { SellerProfileBodySlot(
                    pagerState = pagerState,
                    sellerTabs = tabs,
                    bannedState = isBanned,
                    viewModel = sellerComposeViewModel,
                    profileState = sellerState,
                    impressionState = impressionState,
                    onFilterProducts = tabContent,
                    onProductClick = onItemClick,
                    onIdeaAction = onNameClick
                )(this) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )

    // Banned
    if (isBanned.value) {
        // Emitted after the scaffold whenever isBanned is true; its button sends the user to the
        // main route through routeToMain.
        EmptyStateView(
            uiModel = EmptyStateUiModel(
                imageResource = R.drawable.ic_seller_banned,
                title = R.string.seller_error_product_banned_title,
                description = R.string.seller_error_product_banned_description,
                buttonText = R.string.seller_error_product_banned_button,
            ),
            onAction = routeToMain,
        )
    }
}

/**
 * Only the three required callbacks are supplied, as no-op lambdas. Everything else uses its
 * default, including the view model obtained through koinViewModel().
 */
@Preview
@Composable
fun SellerProfileScreenPreview() {
    SellerProfileScreen(onSearchClick = { }, onBackClick = { }, routeToMain = { })
}
