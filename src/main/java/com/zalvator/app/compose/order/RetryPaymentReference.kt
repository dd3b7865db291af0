/*
 * Adapts the order-detail input into a function that takes an order number and passes it to
 * fetchOrderRePayment.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel

class RetryPaymentReference(
    private val input: OrderDetailViewModel.Input,
) : (String) -> Unit {
    override fun invoke(orderNo: String) {
        input.fetchOrderRePayment(orderNo)
    }
}
