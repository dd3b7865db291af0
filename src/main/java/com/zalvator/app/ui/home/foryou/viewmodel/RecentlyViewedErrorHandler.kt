/*
 * Marks the recently viewed products section as Error on any failure; the throwable itself is not
 * used.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentlyViewedErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) {
    suspend fun FlowCollector<*>.invoke(error: Throwable) {
        viewModel.recentlyProductViewedUiState.update { RecentlyProductViewedUiState.Error }
    }
}
