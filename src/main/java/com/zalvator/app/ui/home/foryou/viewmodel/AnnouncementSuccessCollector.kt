package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Marks the announcement as seen and publishes it as the success state.
class AnnouncementSuccessCollector(
    private val seen: Ref.BooleanRef,
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<AnnouncementBannerModel?> {
    /**
     * A null banner still counts as seen and is published inside Success.
     */
    override suspend fun emit(value: AnnouncementBannerModel?) {
        // Set before the state change so a completion handler reading this ref sees true once any
        // value has arrived.
        seen.element = true
        viewModel._forYouAnnouncementUiState.value =
            ForYouAnnouncementUiState.Success(value)
    }
}
