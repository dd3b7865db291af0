/*
 * Route patterns for the order-detail navigation graph. Each {name} placeholder is filled by
 * OrderDetailNavigationActions with a plain string replace before navigating.
 */
package com.zalvator.app.ui.order.detail

object OrderDetailDestinations {
    const val ORDER_DETAIL_ROUTE = "orderDetail"
    const val PAYMENT_MOBILE_BANKING_ORDER_ROUTE = "payment/processMobileBankingPending?paymentOrder={paymentOrder}"
    const val PAYMENT_MOBILE_BANKING_ROUTE = "payment/method/mobileBankingList"
    const val PAYMENT_ORDER_ROUTE = "payment/order?paymentOrder={paymentOrder}"
    const val PAYMENT_METHOD_ROUTE = "payment/method?args={args}"
    const val PAYMENT_ADD_CREDIT_CARD_ROUTE ="payment/method/creditCard/add?creditCard={creditCard}&bypassIPPCardSelection={bypassIPPCardSelection}"
    const val PAYMENT_OTP_VERIFICATION_ROUTE = "payment/method/creditCard/verification?creditCard={creditCard}"
    /**
     * Here args is a path segment rather than a query parameter, unlike the other patterns, so
     * this route only matches when a value is supplied.
     */
    const val PAYMENT_IPP_CARD_SELECTION_ROUTE = "payment/ipp/cartSelection/{args}"
    const val PAYMENT_ORDER_ERROR_ROUTE = "payment/order/error?paymentError={paymentError}"
    const val PAYMENT_ORDER_SUCCESS_ROUTE = "payment/order/success?paymentSuccess={paymentSuccess}"
}
