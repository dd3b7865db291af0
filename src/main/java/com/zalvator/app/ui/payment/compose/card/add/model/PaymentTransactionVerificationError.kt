/*
 * Turns a failure key from a payment transaction into a user-facing message resource; keys also
 * used by the card-add error enum map here to different messages. Unmatched keys fall back to
 * OTHERS.
 */
package com.zalvator.app.ui.payment.compose.card.add.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * Keep stops code shrinking from removing or renaming the entries.
 */
@Keep
enum class PaymentTransactionVerificationError(val key: String, @StringRes val text: Int) {
    CONFIRMED_AMOUNT_MISMATCH("confirmed_amount_mismatch", R.string.payment_transaction_fail_confirmed_amount_mismatch),
    FAILED_FRAUD_CHECK("failed_fraud_check", R.string.payment_transaction_fail_failed_fraud_check),
    FAILED_PROCESSING("failed_processing", R.string.payment_transaction_fail_failed_processing_notifying_users),
    INVALID_ACCOUNT("invalid_account", R.string.payment_transaction_fail_invalid_account),
    INVALID_ACCOUNT_NUMBER("invalid_account_number", R.string.payment_transaction_fail_invalid_account_number),
    PAYMENT_REJECTED("payment_rejected", R.string.payment_transaction_fail_payment_rejected),
    INSUFFICIENT_BALANCE("insufficient_balance", R.string.payment_transaction_fail_insufficient_balance),
    INSUFFICIENT_FUND("insufficient_fund", R.string.payment_transaction_fail_insufficient_fund),
    STOLEN_OR_LOST_CARD("stolen_or_lost_card", R.string.payment_transaction_fail_stolen_or_lost_card),
    PAYMENT_CANCELLED("payment_cancelled", R.string.payment_transaction_fail_payment_cancelled),
    TIMEOUT("timeout", R.string.payment_transaction_fail_timeout),
    /**
     * REPAYMENT_GATEWAY_ERROR, PAYMENT_GATEWAY_ERROR and TRANSACTION_INVALID share one generic
     * description resource, so the user cannot tell them apart from the text alone.
     */
    REPAYMENT_GATEWAY_ERROR("repayment_gateway_error", R.string.payment_fail_unable_to_complete_transaction_description_default_error),
    PAYMENT_GATEWAY_ERROR("payment_gateway_error", R.string.payment_fail_unable_to_complete_transaction_description_default_error),
    TRANSACTION_INVALID("transaction_invalid", R.string.payment_fail_unable_to_complete_transaction_description_default_error),
    PAYMENT_GATEWAY_FAILED("payment_gateway_failed", R.string.payment_fail_unable_to_complete_transaction_payment_gateway_failed),
    /**
     * OTHERS keeps the "default_error" key, so an explicit "default_error" key and an unknown key
     * show the same text.
     */
    OTHERS("default_error", R.string.payment_transaction_fail_default_error_description);

    companion object {
        /**
         * Linear, case-sensitive search by key; null never matches because every key is non-null,
         * so it returns OTHERS.
         */
        fun from(key: String?): PaymentTransactionVerificationError {
            return entries.find { it.key == key } ?: OTHERS
        }
    }
}
