/*
 * Turns a list index into a content type by passing items[index] to contentType, which may return
 * null.
 */
package com.zalvator.app.ui.payment.compose.card.add

class PaymentCardTypeItemsDefault3(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
