/*
 * Loading, hidden, failed or loaded states for a list of after-sales service models, read through
 * the afterSalesServicesUiState flow.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel

sealed interface AfterSalesServicesUiState {
    data object Loading : AfterSalesServicesUiState

    data object Hide : AfterSalesServicesUiState

    data object Error : AfterSalesServicesUiState

    data class Success(val data: List<AfterSalesServiceModel>) : AfterSalesServicesUiState
}
