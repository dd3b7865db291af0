/*
 * Turns each emitted quotation summary into a Success state for the fixed address and quotation,
 * after sending the checkout-started, checkout-previewed and experiment-viewed events.
 * sendEventBeginCheckout runs only while pendingFlag is false, and the flag is then set, so later
 * emissions skip that call.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

internal class QuotationSummaryCollector(
    private val impl: CheckoutViewModelImpl,
    private val addressModel: AddressModel,
    private val quotation: QuotationModel,
) : FlowCollector<QuotationSummaryModel?> {

    override suspend fun emit(value: QuotationSummaryModel?) {
        impl.sendEventCheckoutStarted(
            selectedAddressModel = addressModel,
            quotationModel = quotation,
            quotationSummaryModel = value
        )
        impl.sendEventCheckoutPreviewed(
            selectedAddressModel = addressModel,
            quotationModel = quotation,
            quotationSummaryModel = value
        )
        impl.sendExperimentViewedEvent(quotationModel = quotation)
        // value may be null, so Success can hold no summary.
        impl.uiStateHistory.update(CheckOutUiState.Success.typeToken) {
            CheckOutUiState.Success(quotation, addressModel, value)
        }
        if (!impl.pendingFlag) {
            impl.sendEventBeginCheckout()
            impl.pendingFlag = true
        }
    }
}
