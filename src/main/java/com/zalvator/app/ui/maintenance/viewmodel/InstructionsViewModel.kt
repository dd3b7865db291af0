/*
 * Abstract contract for the instructions screen: callers send actions through input and read
 * uiState, while the analytics use case is handed up to BaseViewModel.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import kotlinx.coroutines.flow.StateFlow

abstract class InstructionsViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val uiState: StateFlow<InstructionsUiState>

    /**
     * Actions the screen can trigger; both event methods take the already loaded model as their
     * data.
     */
    interface Input {
        fun initialize()
        fun eventHireAProClicked(data: GetInstructionsModel)
        fun eventPageViewed(data: GetInstructionsModel)
    }
}
