/*
 * Names each user action on the payment-method screen as one sealed type, so a `when` over it must
 * cover every case.
 */
package com.zalvator.app.ui.payment.compose.method.model

import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

sealed class PaymentMethodAction {
    data object BackClick : PaymentMethodAction()
    data object AddCreditCardClick : PaymentMethodAction()
    /**
     * One of only two actions with a payload; the others are data objects with no fields.
     */
    data class SelectRecentlyPaymentMethodClick(val card: RecentPaymentMethodModel) : PaymentMethodAction()
    data object MobileBankingClick : PaymentMethodAction()
    data object QRClick : PaymentMethodAction()
    data object LinkClick : PaymentMethodAction()
    data class SelectIPPCreditCardClick(val bypassIPPCardSelection: Boolean) : PaymentMethodAction()

}
