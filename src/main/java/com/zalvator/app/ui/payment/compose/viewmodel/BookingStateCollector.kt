/*
 * Writes each emitted booking state into the view model's booking state flow, replacing the
 * previous value.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BookingStateCollector(private val viewModel: PaymentSuccessViewModelImpl) :
    FlowCollector<BookingUiState> {

    override suspend fun emit(value: BookingUiState) {
        viewModel._bookingUiStateFlow.update { value }
    }
}
