/*
 * Full-screen error state for the advice tips flow, with an app bar whose title is empty. Back
 * presses go to the hosting activity's back dispatcher, and the retry button calls onRefreshClick.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.localActivity
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

@Composable
internal fun AdviceTipsErrorScreen(onRefreshClick: () -> Unit) {
    // Requires an ancestor that provides localActivity, as AdviceTipsActivity does.
    val onBackPressedDispatcher = localActivity.current.onBackPressedDispatcher
    // Keyed on the dispatcher, so the same callback reference survives recompositions and
    // AppBarScreen sees a stable lambda.
    val onBackClick = remember(onBackPressedDispatcher) { onBackPressedDispatcher::onBackPressed }
    AppBarScreen(
        title = "",
        onBackClick = onBackClick
    ) {
        EmptyStateView(
            uiModel = EmptyStateUiModel(
                imageResource = R.drawable.ic_magnifying_glass,
                title = R.string.common_error_view,
                description = R.string.common_simple_error,
                buttonText = R.string.common_try_again,
                buttonLeftIcon = R.drawable.ic_refresh
            ),
            onAction = onRefreshClick
        )
    }
}
