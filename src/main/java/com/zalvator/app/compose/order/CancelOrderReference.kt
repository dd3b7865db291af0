/*
 * Wraps the order-detail input as a function value that passes a given order model straight to
 * cancelOrder.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.model.model.order.GetOrderDetailModel

class CancelOrderReference(
    private val input: OrderDetailViewModel.Input,
) : (GetOrderDetailModel) -> Unit {
    override fun invoke(model: GetOrderDetailModel) {
        input.cancelOrder(model)
    }
}
