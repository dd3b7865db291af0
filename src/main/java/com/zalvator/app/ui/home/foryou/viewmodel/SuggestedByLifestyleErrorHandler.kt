/*
 * Marks the suggested-by-lifestyle section as Error on any failure, without using the throwable's
 * details.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SuggestedByLifestyleErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) {
    suspend fun FlowCollector<*>.invoke(error: Throwable) {
        viewModel.suggestedByLifestyleUiState.update { SuggestedByLifestyleUiState.Error }
    }
}
