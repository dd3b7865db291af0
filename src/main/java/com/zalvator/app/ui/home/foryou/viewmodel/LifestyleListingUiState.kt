/*
 * Three mutually exclusive states for loading a lifestyle list, so a when over them must cover
 * each.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.lifestyle.LifestyleModel

sealed interface LifestyleListingUiState {

    data class Success(
        val lifestyle: List<LifestyleModel>
    ) : LifestyleListingUiState

    data object Error : LifestyleListingUiState

    data object Loading : LifestyleListingUiState
}
