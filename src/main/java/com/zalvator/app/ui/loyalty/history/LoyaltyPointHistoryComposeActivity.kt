/*
 * Shows the user's loyalty point history as a paged list under an app bar, and replaces the list
 * with an error or empty view depending on how the first load ends. The activity hosts one
 * composable. That composable asks the view model for history, collects its paging flow, and
 * passes each row to PointHistoryItemsRenderer. Two remembered flags, set from the list's refresh
 * state, decide which of the three views is drawn. The error and empty views each send a viewed
 * event when they appear.
 */
package com.zalvator.app.ui.loyalty.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.FragmentActivity
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.designsystem.compose.emptystateview.EmptyStateView
import com.zalvator.app.ui.loyalty.history.viewmodel.LoyaltyPointHistoryComposeViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyPointHistoryComposeActivity : BaseComposeActivity() {

    companion object {
        /**
         * Launches the screen with an explicit intent and no extras, so callers pass no arguments.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, LoyaltyPointHistoryComposeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens when setContent first composes
     * the screen.
     */
    private val viewModel: LoyaltyPointHistoryComposeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoyaltyPointHistoryDetailScreen()
        }
    }

    @Composable
    fun LoyaltyPointHistoryDetailScreen() {
        viewModel.input.getLoyaltyPointHistory()

        val loyaltyPointHistoryListData = viewModel.pointHistoryItems.collectAsLazyPagingItems()

        // Both flags survive recomposition, and the code here only ever sets them to true. Once
        // the error or empty view is chosen, the list is not brought back while this composition
        // lives.
        val showError = remember { mutableStateOf(false) }
        val showEmptyState = remember { mutableStateOf(false) }

        val title = stringResource(R.string.point_history_navigation_title)
        // The back arrow hands off to the activity's back dispatcher, so it behaves like the
        // system back action.
        AppBarScreen(title, onBackPressedDispatcher::onBackPressed) {
            // Error is checked before empty, so if both flags were set the error view is the one
            // drawn.
            if (showError.value) {
                EmptyStateView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                        .semantics { contentDescription = "EmptyHintContentDescription" },
                    image = R.drawable.ic_website_under_maintainance,
                    title = stringResource(R.string.point_history_error_title),
                    description = stringResource(R.string.point_history_error_descption),
                )
                // Sent once when the error view enters the composition.
                LaunchedEffect(Unit) {
                    viewModel.input.eventPointHistoryViewed("error")
                }
            } else if (showEmptyState.value) {
                EmptyStateView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                        .semantics { contentDescription = "EmptyHintContentDescription" },
                    image = R.drawable.ic_magnifying_glass,
                    title = stringResource(R.string.point_history_empty_title),
                    description = stringResource(R.string.point_history_empty_descption),
                )
                // Same as the error case: sent once when the empty branch enters the composition.
                LaunchedEffect(Unit) {
                    viewModel.input.eventPointHistoryViewed("blank")
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                        .semantics { contentDescription = "PointHistoryListContentDescription" }
                    ,
                    content = {
                        items(loyaltyPointHistoryListData.itemCount) { index ->
                            PointHistoryItemsRenderer(loyaltyPointHistoryListData)(this, index)
                        }
                        // Switch to the error or empty screen depending on the result of the first load
                        val refreshState = loyaltyPointHistoryListData.loadState.refresh
                        if (refreshState is LoadState.Error) {
                            // These writes run while the LazyColumn content is being built.
                            // Changing a flag recomposes the screen, and the next pass takes a
                            // different branch and drops the list. A refresh error switches to the
                            // error view even if rows were already loaded.
                            showError.value = true
                        } else if (refreshState is LoadState.NotLoading && loyaltyPointHistoryListData.itemCount == 0) {
                            // Example: a first load that finishes with zero items leaves refresh
                            // as NotLoading with itemCount 0, so the empty view replaces the list.
                            // While the refresh is still Loading, neither flag changes and the
                            // empty list stays on screen.
                            showEmptyState.value = true
                        }
                    }
                )
            }
        }
    }


}
