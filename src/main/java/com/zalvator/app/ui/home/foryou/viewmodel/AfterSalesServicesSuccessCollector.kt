/*
 * Receives a page of after-sales services and replaces the view model's after-sales UI state with
 * Success, built from the page items after toDefaultValue is applied to them.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.product.common.PaginationModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AfterSalesServicesSuccessCollector(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<PaginationModel<AfterSalesServiceModel>> {
    override suspend fun emit(value: PaginationModel<AfterSalesServiceModel>) {
        viewModel._afterSalesServicesUiState.update {
            AfterSalesServicesUiState.Success(
                value.items.toDefaultValue()
            )
        }
    }
}
