/*
 * Collects a quotation summary, stores it in the success UI state, and then asks for the summary
 * bottom sheet.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class QuotationSummarySheetCollector<T>(
    private val viewModel: CheckoutViewModelImpl,
    private val success: CheckOutUiState.Success,
    private val createOrderCase: CreateOrderCase,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a QuotationSummaryModel makes this cast throw.
        val quotationSummaryModel = value as QuotationSummaryModel
        // Copies the success snapshot given at construction, not the currently stored value, with
        // only the summary replaced.
        viewModel.uiStateHistory.update(
            storeType = CheckOutUiState.Success.typeToken,
            newValue = {
                success.copy(
                    quotationSummaryModel = quotationSummaryModel
                )
            },
        )
        // The sheet gets the same summary that was just stored, together with the order case.
        viewModel._actionState.update {
            CheckOutActionState.ShowBottomSheetSummary(
                info = createOrderCase,
                quotationSummaryModel = quotationSummaryModel
            )
        }
    }
}
