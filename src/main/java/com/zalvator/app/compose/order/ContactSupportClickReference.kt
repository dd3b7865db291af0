/*
 * Adapts the order-detail input into a no-argument function that forwards each call to
 * onContactSupportClick.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel

class ContactSupportClickReference(
    private val input: OrderDetailViewModel.Input,
) : () -> Unit {
    override fun invoke() {
        input.onContactSupportClick()
    }
}
