/*
 * Builds a started-event request from the constructor data plus entry-point details read from the
 * view model at call time, then sends it on the IO dispatcher with results and errors discarded.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendCheckoutStartedEventUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.catch

internal class SendStartedEventRoutine(
    private val viewModel: CheckoutViewModelImpl,
    private val addressModel: AddressModel,
    private val quotationModel: QuotationModel,
    private val quotationSummaryModel: QuotationSummaryModel,
) {
    suspend operator fun invoke() {
        // This is null when getAnalyticsEventModelArgs returns null, and the request then carries
        // a null entry point name.
        val entryPointName = viewModel.getAnalyticsEventModelArgs()?.entryPoint
        val entryPoint = viewModel.tempEntryPointStateModel
        val request = SendCheckoutStartedEventUseCase.Request(
            entryPoint = entryPointName,
            addressModel = addressModel,
            quotationModel = quotationModel,
            quotationSummaryModel = quotationSummaryModel,
            tempEntryPointStateModel = entryPoint,
        )
        // Collecting suspends this call until the send completes or fails quietly.
        viewModel.sendCheckoutStartedEventUseCase(
            request = request,
            dispatcher = viewModel.coroutineDispatcherProvider.io,
        ).catch(StartedEventErrorHandler()::invoke).collect(StartedEventNoOpCollector)
    }
}
