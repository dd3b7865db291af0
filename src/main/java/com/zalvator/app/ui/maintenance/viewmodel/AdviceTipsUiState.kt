/*
 * Models the advice tips screen as loading, failed, or showing a loaded AdviceTipsModel.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

sealed interface AdviceTipsUiState {
    data object Loading : AdviceTipsUiState
    data object Error : AdviceTipsUiState
    data class Success(val data: AdviceTipsModel) : AdviceTipsUiState
}
