/*
 * A function object that returns null for any Int it is given.
 */
package com.zalvator.app.ui.payment.compose.card.add

object PaymentCardTypeItemsDefault1 : (Int) -> Any? {
    override fun invoke(item: Int): Any? = null
}
