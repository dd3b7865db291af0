/*
 * Route templates for the checkout and payment screens. Each {name} token is a placeholder that
 * the navigation actions replace with an encoded value before navigating. Tokens after ? are query
 * arguments, while the card selection route carries its argument as a path segment.
 */
package com.zalvator.app.ui.checkout

object CheckoutDestinations {
    const val SHIPMENT_OPTION_ROUTE = "shipment/option?shipmentOption={shipmentOption}"
    const val PAYMENT_METHOD_ROUTE = "payment/method?args={args}"

    const val PAYMENT_ADD_CREDIT_CARD_ROUTE = "payment/method/creditCard/add?creditCard={creditCard}&bypassIPPCardSelection={bypassIPPCardSelection}"
    const val PAYMENT_OTP_VERIFICATION_ROUTE = "payment/method/creditCard/verification?creditCard={creditCard}"
    /**
     * Unlike the other templates, this argument sits in the path, so the route only matches when a
     * non-empty args segment is supplied.
     */
    const val PAYMENT_IPP_CARD_SELECTION_ROUTE = "payment/ipp/cartSelection/{args}"
    const val PAYMENT_MY_CARD_ROUTE = "payment/method/creditCard/creditCardList"

    const val PAYMENT_MOBILE_BANKING_ROUTE = "payment/method/mobileBankingList"
    const val PAYMENT_MOBILE_BANKING_PENDING_ROUTE = "payment/processMobileBankingPending?paymentOrder={paymentOrder}"
    const val PAYMENT_PENDING_ROUTE = "payment/processPending?paymentOrder={paymentOrder}"
    const val PAYMENT_ORDER_ROUTE = "payment/order?paymentOrder={paymentOrder}"
    const val PAYMENT_ORDER_SUCCESS_ROUTE = "payment/order/success?paymentSuccess={paymentSuccess}"
    const val PAYMENT_ORDER_ERROR_ROUTE = "payment/order/error?paymentError={paymentError}"

    const val CHECKOUT_ROUTE = "checkout"
}
