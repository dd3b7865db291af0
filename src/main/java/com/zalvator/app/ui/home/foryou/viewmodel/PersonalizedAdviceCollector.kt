/*
 * Reads an experiment value and either starts loading after-sales services or sets the after-sales
 * state to Hide, depending on whether it equals the show-personalized-advice value.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalvator.data.util.featuresetting.data.FeatureExperiment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalizedAdviceCollector(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val shouldShowPersonalizedAdvice =
            value == FeatureExperiment.PersonalizedAdviceForYouTab.Values.SHOW_PERSONALIZED_ADVICE.value
        if (shouldShowPersonalizedAdvice) {
            // The fetch is launched on the view model's scope, so emit returns right away and the
            // fetch outlives this collection.
            viewModel.viewModelScope.launch {
                viewModel.fetchAfterSalesServices()
            }
        } else viewModel.mutableAfterSalesServicesUiState.update {
            AfterSalesServicesUiState.Hide
        }
    }
}
