/*
 * Builds a previewed-event request from the address, quotation and summary given at construction,
 * then runs the analytics use case on the IO dispatcher and ignores both its output and any
 * failure.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendCheckoutPreviewedEventUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.catch

internal class SendPreviewedEventRoutine(
    private val viewModel: CheckoutViewModelImpl,
    private val addressModel: AddressModel,
    private val quotationModel: QuotationModel,
    private val quotationSummaryModel: QuotationSummaryModel,
) {
    suspend operator fun invoke() {
        val request = SendCheckoutPreviewedEventUseCase.Request(
            selectedAddressModel = addressModel,
            quotationModel = quotationModel,
            quotationSummaryModel = quotationSummaryModel,
        )
        // This call suspends until the flow completes, and catch drops errors so a failed
        // analytics send never reaches the caller.
        viewModel.sendCheckoutPreviewedEventUseCase(
            parameters = request,
            coroutineContext = viewModel.coroutineDispatcherProvider.io,
        ).catch(PreviewedEventErrorHandler()::invoke).collect(PreviewedEventNoOpCollector)
    }
}
