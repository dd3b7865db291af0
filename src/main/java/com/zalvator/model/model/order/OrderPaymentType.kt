/*
 * Maps payment type codes to string resources, so getTextRes can turn a code into display text.
 */
package com.zalvator.model.model.order

import com.zalvator.model.R

enum class OrderPaymentType(val type: String, val text: Int) {

    OTC("OTC", R.string.payment_counter_service),
    CREDIT_CARD("CARD", R.string.payment_credit_debit_card),
    IPP("IPP", R.string.payment_installment),
    IBANKING("IBANKING", R.string.payment_internet_banking),
    QRCODE("QRCODE", R.string.payment_qr_promptpay);

    companion object {

        /**
         * Matches on the code, not the constant name: "CARD" finds CREDIT_CARD, and an unknown
         * code gives null.
         */
        fun getTextRes(type: String): Int? = values().find { it.type == type }?.text
    }
}
