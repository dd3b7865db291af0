/*
 * Takes a summary collector but emits nothing, and its only effect is setting the stored success
 * state to loading with no error.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessStateUpdater(
    private val viewModel: CheckoutViewModelImpl,
    private val success: CheckOutUiState.Success,
) {
    suspend operator fun invoke(collector: FlowCollector<QuotationSummaryModel>) {
        // Builds the new state from the snapshot given at construction, not from the currently
        // stored state.
        viewModel.uiStateHistory.update(
            action = {
                success.copyState(
                    isLoading = true,
                    errorMessage = null
                )
            },
        )
    }
}
