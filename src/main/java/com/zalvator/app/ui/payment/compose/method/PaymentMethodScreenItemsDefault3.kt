/*
 * Maps a list position to a nullable type value by running the selector on the method at that
 * index.
 */
package com.zalvator.app.ui.payment.compose.method

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

class PaymentMethodScreenItemsDefault3(
    private val typeSelector: Function1<CheckoutPaymentMethod, Any?>,
    private val items: List<CheckoutPaymentMethod>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws IndexOutOfBoundsException, and the selector may return null.
     */
    override fun invoke(index: Int): Any? = typeSelector(items[index])
}
