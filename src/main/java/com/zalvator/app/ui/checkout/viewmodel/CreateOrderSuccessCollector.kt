/*
 * Handles a successful order: sends three payment analytics events on the view model, then
 * publishes Success with the same model.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.CreateOrderModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateOrderSuccessCollector<T>(private val viewModel: CheckoutViewModelImpl) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless the value is a CreateOrderModel.
        value as CreateOrderModel
        viewModel.sendEventPaymentInitiated()
        viewModel.sendEventPaymentInitialed(value)
        viewModel.sendEventPaymentClicked(value)
        viewModel._actionState.update { CheckOutActionState.Success(value) }
    }
}
