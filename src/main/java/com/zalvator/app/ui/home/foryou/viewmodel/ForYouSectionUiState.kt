/*
 * Loading, failed or loaded states for the list of For You sections, with no hidden case.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.app.ui.home.model.ForYouSection

sealed interface ForYouSectionUiState {
    data object Loading : ForYouSectionUiState

    data object Error : ForYouSectionUiState

    data class Success(val section: List<ForYouSection>) : ForYouSectionUiState
}
