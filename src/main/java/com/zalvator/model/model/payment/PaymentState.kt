/*
 * Lists five payment kinds, each returning its own string resource ids for a display name and a
 * description, so screens can label a kind without a separate lookup table.
 */
package com.zalvator.model.model.payment

import com.zalvator.model.R

/**
 * PaymentProviderModel stores one of these as its type, and the display model carries it forward
 * unchanged.
 */
enum class PaymentState {
    QR {
        override fun desc(): Int {
            return R.string.payment_method_qr_desc
        }

        override fun nameRes(): Int {
            return R.string.payment_method_qr
        }
    },
    CREDIT_CARD {
        override fun desc(): Int {
            return R.string.payment_method_credit_card_desc
        }

        override fun nameRes(): Int {
            return R.string.payment_method_credit_card
        }
    },
    INSTALLMENT {
        override fun desc(): Int {
            return R.string.payment_method_installment_desc
        }

        override fun nameRes(): Int {
            return R.string.payment_method_installment
        }
    },
    INTERNET_BANKING {
        override fun desc(): Int {
            return R.string.payment_method_internet_banking_desc
        }

        override fun nameRes(): Int {
            return R.string.payment_method_internet_banking
        }
    },
    COUNTER_SERVICE {
        override fun desc(): Int {
            return R.string.payment_method_counter_service_desc
        }

        override fun nameRes(): Int {
            return R.string.payment_method_counter_service
        }
    },;

    /**
     * Abstract, so every constant must override it; a new constant that lacks either override will
     * not compile.
     */
    abstract fun desc(): Int

    /**
     * Returns the title resource, while desc returns the longer explanatory text for the same
     * kind.
     */
    abstract fun nameRes(): Int
}
