/*
 * Key-or-type function that returns null for every checkout payment method it receives.
 */
package com.zalvator.app.ui.payment.compose.method

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

object PaymentMethodScreenItemsDefault1 : Function1<CheckoutPaymentMethod, Void?> {
    override fun invoke(paymentMethod: CheckoutPaymentMethod): Void? = null
}
