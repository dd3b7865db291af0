package com.zalvator.app.ui.payment.compose.pending.model

import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel

/**
 * Actions emitted by the mobile-banking payment verification screen for its host to handle.
 */
sealed class MobileBankingPaymentVerificationAction {
    /**
     * Carries the verified transaction detail so the host can continue without fetching it again.
     */
    data class Success(val model: PaymentTransactionDetailModel) : MobileBankingPaymentVerificationAction()

    /**
     * Verification could not be completed; [expiresAt] is optional.
     */
    data class Error(val errorCode: String?, val expiresAt: String? = null) :
        MobileBankingPaymentVerificationAction()

    /**
     * Asks the host to open [url] in a browser.
     */
    data class OpenBrowser(val url: String) : MobileBankingPaymentVerificationAction()

    /**
     * Stateless, so a single object serves every back request and all instances compare equal.
     */
    data object Back : MobileBankingPaymentVerificationAction()
}
