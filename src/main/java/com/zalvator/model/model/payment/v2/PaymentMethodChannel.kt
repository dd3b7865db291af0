package com.zalvator.model.model.payment.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zalvator.model.R

/**
 * Payment channels keyed by the server's wire code; analyticValue names the channel in analytics
 * events, as the older payment flow does.
 */
enum class PaymentMethodChannel(
    val key: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val analyticValue: String,
) {
    CARD(key = "CARD", title = R.string.payment_method_credit_card, icon = R.drawable.ic_payment_credit_card, analyticValue = "Credit/Debit Card"),
    IPP(key = "IPP", title = R.string.payment_method_installment, icon = R.drawable.ic_installment, analyticValue = "0% Installment"),
    QR(key = "QRCODE", title = R.string.payment_method_qr, icon = R.drawable.ic_qr_payment, analyticValue = "QR payment"),
    MOBILE_BANKING(key = "MOBILE_BANKING", title = R.string.payment_mobile_banking, icon = R.drawable.ic_card_line, analyticValue = "Mobile Banking"),
    LINK(key = "LINK", title = R.string.empty, icon = R.drawable.ic_card_line, analyticValue = "Payment Link"),
    NONE(key = "NONE", title = R.string.empty, icon = R.drawable.ic_card_line, analyticValue = "None"),
    ;

    companion object {
        /**
         * Null or unknown keys return null, so callers can drop channels they don't know.
         */
        fun from(key: String?): PaymentMethodChannel? = entries.find { it.key == key }
    }
}
