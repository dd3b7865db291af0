/*
 * For each emitted quotation, this collector stores the quotation id and resets the action state.
 * It then builds a summary request using the coupon codes from the pending quotation request, and
 * collects the loaded summary into the UI state history. Errors raised while loading the summary
 * are caught by ErrorRollbackLambda, which rolls the UI state back rather than letting the error
 * end this collection.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import quotationupdate.QuotationSummaryUpdate
import app.ui.lambda.PointHistoryLambda

class QuotationCollector(
    private val impl: CheckoutViewModelImpl,
    private val scope: CoroutineScope,
    private val address: AddressModel?,
    private val success: CheckOutUiState.Success
) : FlowCollector<QuotationModel> {
    override suspend fun emit(value: QuotationModel) {
        impl.quotationId = value.quotation?.quotationId
        impl.resetActionState()
        // Null when there is no pending request or summary; it is passed on as is.
        val couponCodes = impl.tempQuotationRequest?.quotationSummary?.couponCodes
        val request = impl.mapToQuotationSummaryRequest(value, couponCodes)
        val summaryFlow = impl.loadQuotationSummary(request)?.catch(ErrorRollbackLambda(impl))
        if (summaryFlow != null) {
            summaryFlow.collect { summary ->
                impl.uiStateHistory.update(
                    CheckOutUiState.Success.typeToken,
                    QuotationSummaryUpdate(impl, address, value, summary, success)
                )
            }
        } else {
            // No summary request could be made; update the state history without a summary
            impl.uiStateHistory.update(transform = PointHistoryLambda(2))
        }
    }
}
