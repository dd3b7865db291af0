/*
 * Returns null for every integer item, whatever its value.
 */
package com.zalvator.app.ui.payment.compose.method

object PaymentMobileBankingTypeItemsDefault1 : Function1<Int, Void?> {
    override fun invoke(item: Int): Void? = null
}
