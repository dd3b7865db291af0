/*
 * Turns a list index into a key by passing items[index] to key; an index outside items throws.
 */
package com.zalvator.app.ui.payment.compose.card.add

class PaymentCardTypeItemsDefault2(
    private val key: (Int) -> Any,
    private val items: List<Int>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
