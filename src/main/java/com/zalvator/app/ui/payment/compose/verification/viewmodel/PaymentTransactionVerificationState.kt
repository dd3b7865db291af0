/*
 * Models the payment transaction verification result as a closed set of states: idle, loading, a
 * success that carries the detail model, or an error.
 */
package com.zalvator.app.ui.payment.compose.verification.viewmodel

import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel

sealed interface PaymentTransactionVerificationState {
    data object Idle : PaymentTransactionVerificationState
    data object Loading : PaymentTransactionVerificationState

    data class Success(val model: PaymentTransactionDetailModel) : PaymentTransactionVerificationState

    /**
     * expiresAt defaults to null, so an Error can be built from its code alone.
     */
    data class Error(val errorCode: String, val expiresAt: String? = null) : PaymentTransactionVerificationState
}
