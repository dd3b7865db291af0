/*
 * Works as a catch action on the lifestyle list flow: whatever the throwable, it sets the view
 * model's lifestyle listing state to Error and emits nothing downstream, so collection ends there.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.lifestyle.LifestyleModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LifestyleErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) : suspend (FlowCollector<List<LifestyleModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<LifestyleModel>>, cause: Throwable) {
        viewModel._lifestyleListingUiState.update {
            LifestyleListingUiState.Error
        }
    }
}
