/*
 * Turns a list index into a key by running the selector on the integer stored there.
 */
package com.zalvator.app.ui.payment.compose.method

class PaymentMobileBankingTypeItemsDefault2(
    private val keySelector: Function1<Int, Any>,
    private val items: List<Int>
) : Function1<Int, Any> {
    /**
     * An out-of-range index throws before the selector is called.
     */
    override fun invoke(index: Int): Any = keySelector(items[index])
}
