/*
 * Payment-processing outcomes: open a URL, an error code with optional expiry, idle, or success
 * with transaction details.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel

sealed interface ProcessPaymentState {
    data class OpenBrowser(val url: String) : ProcessPaymentState
    data class Error(val errorCode: String, val expiresAt: String? = null) : ProcessPaymentState
    data object Idle : ProcessPaymentState
    data class PaymentSuccess(val model: PaymentTransactionDetailModel) : ProcessPaymentState

    /**
     * Member extension, so it is callable only inside a ProcessPaymentState scope; true only for
     * OpenBrowser.
     */
    fun ProcessPaymentState.isRedirectFromBrowser(): Boolean {
        return this is OpenBrowser
    }
}
