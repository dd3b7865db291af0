/*
 * Starts the pager's animated scroll to the state's page in a child coroutine, then at once writes
 * the view model's progress for that page into the shared float state.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoUiState
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.PageProgressEffect(
    viewModel: LoyaltyRequestInfoViewModel,
    uiState: LoyaltyRequestInfoUiState.Success,
    pagerState: PagerState,
    progress: MutableFloatState
) {
    // launch returns without waiting, so the progress update below runs before the scroll
    // animation finishes.
    launch {
        ScrollToPage(pagerState, uiState)
    }

    val value = viewModel.input.getProgress(uiState.page)
    progress.floatValue = value
}
