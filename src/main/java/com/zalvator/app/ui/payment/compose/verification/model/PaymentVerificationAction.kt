/*
 * Lists what the payment verification screen can report: a completed transaction's details, a deep
 * link to open, an error with an optional expiry, or going back.
 */
package com.zalvator.app.ui.payment.compose.verification.model

import android.net.Uri
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel

sealed class PaymentVerificationAction {
    data class Success(val model: PaymentTransactionDetailModel) : PaymentVerificationAction()
    /**
     * Holds a parsed Android Uri, not a String.
     */
    data class OpenDeeplink(val uri: Uri) : PaymentVerificationAction()

    /**
     * Verification could not be completed; [expiresAt] is optional.
     */
    data class Error(val errorCode: String?, val expiresAt: String? = null) :
        PaymentVerificationAction()

    data object Back : PaymentVerificationAction()
}
