/*
 * Three screen states for the instructions page: loading with the requested service type, success
 * holding the fetched model, or a payload-free error.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel

sealed interface InstructionsUiState {
    data class Loading(val type: AfterSalesServicesType) : InstructionsUiState

    data class Success(val data: GetInstructionsModel) : InstructionsUiState

    data object Error : InstructionsUiState
}
