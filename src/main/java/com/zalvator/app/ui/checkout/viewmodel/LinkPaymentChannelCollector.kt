/*
 * Collects payment-channel lists, picks the channel whose type key matches LINK, and records in
 * isOpen2C2PFlow whether one was found.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LinkPaymentChannelCollector<T>(
    private val viewModel: CheckoutViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val paymentChannel = (value as List<PaymentMethodChannelModel>).firstOrNull {
            it.paymentType.key == PaymentMethodChannel.LINK.key
        }
        // No LINK channel, including on an empty list, triggers a fetch of the recent payment
        // instead.
        if (paymentChannel == null) {
            viewModel.fetchRecentPayment(true)
        }
        viewModel.isOpen2C2PFlow.update { paymentChannel != null }
    }
}
