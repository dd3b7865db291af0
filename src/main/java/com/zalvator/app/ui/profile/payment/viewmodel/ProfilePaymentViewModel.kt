/*
 * Declares what the payment profile screen observes, the delete outcome and the card list, and
 * exposes the two requests it can make through the Input interface.
 */
package com.zalvator.app.ui.profile.payment.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.payment.CreditCardModel

@StabilityInferred(parameters = 0)
abstract class ProfilePaymentViewModel : BaseViewModel() {
    abstract val deleteStatus: LiveData<Boolean>
    abstract val myCard: LiveData<List<CreditCardModel>>

    abstract val input: Input

    interface Input {
        fun getMyCreditCard()
        fun deleteCreditCard(cardId: String)
    }
}
