/*
 * Shows a seller's idea posts in a two-column staggered grid fed by a paging flow, with a shared
 * error view for failed loads. While the grid content is built, the refresh load state picks one
 * of three paths: an error that sets a flag, placeholders, or real cells that clear both flags.
 * The flags are read after the grid to draw the error view. Separately, the first lifecycle
 * creation triggers a data refresh, and each time the pager lands on the idea tab an analytics
 * event is reported.
 */
package com.zalvator.app.ui.seller.compose.idea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.compose.idea.IdeaPost
import com.zalvator.app.compose.impression
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.seller.compose.SellerTab
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.seller.SellerProfileModel
import org.koin.androidx.compose.koinViewModel
import retrofit2.HttpException

@Composable
fun SellerIdeaScreen(
    impressionState: ImpressionState,
    pagerState: PagerState,
    profileModel: SellerProfileModel? = null,
    onAction: ((IdeaPostAction) -> Unit)? = null,
    viewModel: SellerIdeaComposeViewModel = koinViewModel()
) {
    // The collected paging items supply both the load state that picks a grid branch and the item
    // count reported in analytics.
    val ideaPagingData = viewModel.getIdeaPaging().collectAsLazyPagingItems()
    val spacing = AppTheme.dimens.s3

    // Both flags are written inside the grid's content builder and read after it, so they carry
    // the load outcome out of the grid scope.
    val showFeedbackEmptyError = remember { mutableStateOf(false) }
    val showFeedbackLoadError = remember { mutableStateOf(false) }
    ComposableLifecycle { _, event ->
        // Only ON_CREATE loads the seller's posts.
        if (event == Lifecycle.Event.ON_CREATE) {
            viewModel.getInput().refreshData()
        }
    }
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(AppTheme.dimens.s3),
        verticalItemSpacing = spacing,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3)
    ) {
        val refresh = ideaPagingData.loadState.refresh
        // A failed first load shows the error view below instead of cells: any HTTP failure, or
        // another failure while nothing has loaded.
        if (refresh is LoadState.Error) {
            // A non-HTTP error while items are already loaded sets neither flag, so the grid stays
            // empty and no error view appears.
            if (refresh.error is HttpException) {
                showFeedbackLoadError.value = true
            } else if (ideaPagingData.itemCount == 0) {
                showFeedbackEmptyError.value = true
            }
            return@LazyVerticalStaggeredGrid
        }
        // Ten square placeholders stand in while the first page loads.
        if (refresh is LoadState.Loading) {
            items(count = 10, itemContent = SellerIdeaItemBackground.lambdaInstance)
            return@LazyVerticalStaggeredGrid
        }
        items(count = ideaPagingData.itemCount) { index ->
            val item = ideaPagingData[index]
            // A null item or one of another type still takes its index but draws nothing.
            if (item is IdeaPostModel) {
                val cellModifier = Modifier
                    .clickable {
                        onAction?.invoke(IdeaPostAction.PostClick(item.id.toDefaultValue(), index))
                    }
                    .impression(item.id.toDefaultValue(), impressionState) {
                        viewModel.getInput().eventPostViewed(index, item, "Seller Profile")
                    }
                IdeaPost(
                    modifier = cellModifier,
                    post = item,
                    onAction = onAction
                )
            }

            // This runs for every cell that composes, whatever its item, so a later successful
            // load hides an error view left from an earlier failure.
            showFeedbackEmptyError.value = false
            showFeedbackLoadError.value = false
        }
    }
    when {
        showFeedbackEmptyError.value -> {
            ErrorStateView()
        }
        showFeedbackLoadError.value -> {
            ErrorStateView()
        }
    }

    // The effect below is keyed only on the pager, so this lets the long-running collector read
    // the latest profile without restarting.
    val currentProfileModel = rememberUpdatedState(profileModel)
    // Report the idea tab as viewed whenever the pager lands on it
    LaunchedEffect(pagerState) {
        // The snapshot flow emits the current page at start and then only when the page changes,
        // so staying on the tab does not report it again. The item count is read at each emission.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page == SellerTab.IDEA.page) {
                    viewModel.getInput().eventSellerProfileIdeaViewed(
                        currentProfileModel.value,
                        ideaPagingData.itemCount
                    )
                }
            }
    }
}


/**
 * Shows a fixed not-found style empty state whose button returns the user to the main screen on
 * the home tab.
 */
@Composable
fun ErrorStateView() {
    // The activity and router come from composition locals, so this must be composed under
    // providers for both.
    val activity = LocalActivity.current
    val appRoutable = LocalAppRoutable.current
    val emptyStateModel = EmptyStateUiModel(
        imageResource = R.drawable.ic_idea_not_found,
        title = R.string.common_could_not_find_this_page,
        description = R.string.common_default_error,
        buttonText = R.string.common_go_to_home_page,
        buttonRightIcon = R.drawable.ic_chevron_right_line
    )

    EmptyStateView(
        uiModel = emptyStateModel,
        onAction = {
            appRoutable.toMain(activity, BottomNavigationTab.HOME)
        }
    )
}
