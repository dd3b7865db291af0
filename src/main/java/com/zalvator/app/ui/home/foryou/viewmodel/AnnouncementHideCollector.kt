/*
 * Sets the announcement state to Hide whenever the observed flow emits, ignoring the emitted
 * value.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Hides the announcement once the flow emits.
 */
private class AnnouncementHideCollector(
    private val impl: ForYouViewModelV2Impl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The update function replaces the state atomically.
        impl.forYouAnnouncementUiState.update { ForYouAnnouncementUiState.Hide }
    }
}
