package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessStateCollector(
    private val impl: CheckoutViewModelImpl,
    private val state: CheckOutUiState.Success
) : FlowCollector<QuotationSummaryModel> {

    override suspend fun emit(value: QuotationSummaryModel) {
        // Builds on the state captured before loading, so changes made to the state in between are
        // overwritten.
        impl.uiStateHistory.update(CheckOutUiState.Success.typeToken) { state.copy(quotationSummaryModel = value) }
    }
}
