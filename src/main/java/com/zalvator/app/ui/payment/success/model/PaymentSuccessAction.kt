/*
 * Closed set of screen actions that a handler can match exhaustively; only ServiceBookingClick
 * carries data, a serviceBookingUrl string.
 */
package com.zalvator.app.ui.payment.success.model

sealed class PaymentSuccessAction {
    data object BackToMyOrderClicked: PaymentSuccessAction()
    data object Back: PaymentSuccessAction()
    data class ServiceBookingClick(val serviceBookingUrl: String) : PaymentSuccessAction()
}
