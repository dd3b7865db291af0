/*
 * Events the add-card screen emits: submitting card details, showing or hiding a loading state,
 * and going back.
 */
package com.zalvator.app.ui.payment.compose.card.add.model

import com.zalvator.model.model.payment.CreditCardArgs

sealed class PaymentAddCreditCardAction {

    data class AddCreditCardClick(val card: CreditCardArgs): PaymentAddCreditCardAction()

    data object ShowNNLoading: PaymentAddCreditCardAction()

    data object HideNNLoading: PaymentAddCreditCardAction()

    data object BackClick: PaymentAddCreditCardAction()

}
