/*
 * Models the body for an add-card request: nested card expiry, number and token, plus a redirect
 * URL string.
 */
package com.zalvator.data.data.remote.payment.v2

data class AddCreditCardRequest(
    val cardDetail: AddCreditCardDetailRequest,
    val redirectURL: String,
) {
    companion object {
        const val ADD_CARD_SUCCESS_REDIRECT_URL = "https://shop.example/add-card-success"
    }

    /**
     * Expiry month and year are strings, so no numeric range is checked here.
     */
    data class AddCreditCardDetailRequest(
        val expirationMonth: String,
        val expirationYear: String,
        val number: String,
        val token: String,
    )
}
