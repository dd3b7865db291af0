package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Puts the announcement state into loading when the flow starts.
class SetAnnouncementLoadingAction(
    private val viewModel: ForYouViewModelV2Impl
) {
    /**
     * The collector is unused; this only sets the loading state before any value arrives.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel._forYouAnnouncementUiState.value = ForYouAnnouncementUiState.Loading
    }
}
