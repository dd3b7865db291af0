package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Puts the announcement state into error when the flow fails.
class SetAnnouncementErrorAction(private val viewModel: ForYouViewModelV2Impl) {
    /**
     * The exception is dropped here; only the error state is published.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, ex: Throwable) {
        viewModel._forYouAnnouncementUiState.value = ForYouAnnouncementUiState.Error
    }
}
