package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.runtime.MutableState

/**
 * Determines whether the credit card form contains any input.
 *
 * If any fields (cardholder name, card number, security code, or expiration date) are not empty,
 * the form will be considered as "dirty".
 */
private suspend fun CardFormDirtyCheck(
    isDirty: MutableState<Boolean>,
    name: MutableState<String>,
    cardNumber: MutableState<String>,
    securityCode: MutableState<String>,
    expirationDate: MutableState<String>
) {
    // A single non-empty field is enough to mark the form dirty; whitespace counts as input
    // because only emptiness is tested.
    isDirty.value =
        name.value.isNotEmpty() ||
                cardNumber.value.isNotEmpty() ||
                securityCode.value.isNotEmpty() ||
                expirationDate.value.isNotEmpty()
}
