/*
 * Maps a list position to a key by running the given selector on the method stored at that index.
 */
package com.zalvator.app.ui.payment.compose.method

import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

class PaymentMethodScreenItemsDefault2(
    private val keySelector: Function1<CheckoutPaymentMethod, Any>,
    private val items: List<CheckoutPaymentMethod>
) : Function1<Int, Any> {
    /**
     * An index outside items throws IndexOutOfBoundsException before the selector runs.
     */
    override fun invoke(index: Int): Any = keySelector(items[index])
}
