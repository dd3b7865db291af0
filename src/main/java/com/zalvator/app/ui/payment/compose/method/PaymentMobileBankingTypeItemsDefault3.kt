/*
 * Turns a list index into a nullable type value by running the selector on that integer.
 */
package com.zalvator.app.ui.payment.compose.method

class PaymentMobileBankingTypeItemsDefault3(
    private val typeSelector: Function1<Int, Any?>,
    private val items: List<Int>
) : Function1<Int, Any?> {
    /**
     * An out-of-range index throws before the selector is called.
     */
    override fun invoke(index: Int): Any? = typeSelector(items[index])
}
