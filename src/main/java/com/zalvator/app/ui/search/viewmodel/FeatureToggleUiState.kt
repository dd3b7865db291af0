/*
 * Search feature toggle state: off, an A/B experiment by name, or default.
 */
package com.zalvator.app.ui.search.viewmodel

sealed interface FeatureToggleUiState {

    data object Off : FeatureToggleUiState

    data class AB(
        val experiment: String
    ) : FeatureToggleUiState

    data object Default : FeatureToggleUiState
}
