/*
 * Suspends until the pager has animated to the page held by a Success state, returning once that
 * scroll ends.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.pager.PagerState

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoUiState

internal suspend fun ScrollToPage(
    pagerState: PagerState,
    uiState: LoyaltyRequestInfoUiState.Success
) {
    return pagerState.animateScrollToPage(uiState.page)
}
