/*
 * Request body that pairs an order number with new card details; the nested open model lets
 * subclasses override its nullable fields.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutCreditCardRequest(
    val orderNo: String?,
    val creditCard: AddCreditCardModel
) {
    open class AddCreditCardModel(
        open val cardNo: String? = null,
        open val customerName: String? = null,
        open val expiryMonth: Int? = null,
        open val expiryYear: Int? = null,
        open val securityCode: String? = null,
        open val shouldSaveCard: Boolean = false
    )
}
