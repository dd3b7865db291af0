/*
 * Turns a failure key from card verification into a user-facing message resource, with any
 * unmatched key falling back to a generic entry.
 */
package com.zalvator.app.ui.payment.compose.card.add.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * Keep stops code shrinking from removing or renaming the enum entries.
 */
@Keep
enum class PaymentAddCardVerificationError(val key: String, @StringRes val text: Int) {
    FAILED_FRAUD_CHECK("failed_fraud_check", R.string.payment_add_card_fail_failed_fraud_check),
    /**
     * Shares its message resource with the transaction-failure entry of the same key.
     */
    FAILED_PROCESSING("failed_processing", R.string.payment_transaction_fail_failed_processing_notifying_users),
    INVALID_ACCOUNT("invalid_account", R.string.payment_add_card_fail_invalid_account),
    INVALID_ACCOUNT_NUMBER("invalid_account_number", R.string.payment_add_card_fail_invalid_account_number),
    PAYMENT_REJECTED("payment_rejected", R.string.payment_add_card_fail_payment_rejected),
    INSUFFICIENT_BALANCE("insufficient_balance", R.string.payment_add_card_fail_insufficient_balance),
    INSUFFICIENT_FUND("insufficient_fund", R.string.payment_add_card_fail_insufficient_fund),
    STOLEN_OR_LOST_CARD("stolen_or_lost_card", R.string.payment_add_card_fail_stolen_or_lost_card),
    OTHERS("default_error", R.string.payment_add_card_fail);

    companion object {
        /**
         * Exact, case-sensitive match on key; null or unknown keys, such as "timeout", give
         * OTHERS.
         */
        fun from(key: String?): PaymentAddCardVerificationError {
            return entries.find { it.key == key } ?: OTHERS
        }
    }
}
