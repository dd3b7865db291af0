/*
 * Defines the payment my-card screen's user actions; BackClick is the only one.
 */
package com.zalvator.app.ui.payment.compose.card.model

sealed class PaymentMyCardAction {
    data object BackClick : PaymentMyCardAction()
}
