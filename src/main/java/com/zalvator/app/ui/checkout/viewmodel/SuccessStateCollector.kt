package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessStateCollector(
    private val impl: CheckoutViewModelImpl,
    private val state: CheckOutUiState.Success
) : FlowCollector<QuotationSummaryModel> {

    override suspend fun emit(value: QuotationSummaryModel) {
        // Builds on the current Success state, so changes made to the state while loading are kept.
        impl.uiStateHistory.update(CheckOutUiState.Success.typeToken) { (it.toSuccess() ?: state).copy(quotationSummaryModel = value) }
    }
}
