/*
 * Holds the known card-issuer keys from the payment service, each tied to a brand icon. Looking a
 * key up always yields an entry, so a caller always has an icon to draw.
 */
package com.zalvator.model.model.payment.v2

import androidx.annotation.DrawableRes

import com.zalvator.model.R

enum class PaymentMethodCreditCard(
    val key: String,
    @DrawableRes val icon: Int
) {
    BBL(key = "002", icon = R.drawable.ic_brand_bbl),
    KBANK(key = "004", icon = R.drawable.ic_brand_kbank),
    KTB(key = "006", icon = R.drawable.ic_brand_ktb),
    TTB(key = "011", icon = R.drawable.ic_brand_ttb),
    SCB(key = "014", icon = R.drawable.ic_brand_scb),
    CITI(key = "017", icon = R.drawable.ic_brand_citi),
    UOB(key = "024", icon = R.drawable.ic_brand_uob),
    KRUNGSRI(key = "025", icon = R.drawable.ic_brand_krungsri),
    TMRW(key = "TMRW", icon = R.drawable.ic_brand_tmrw),
    KTC(key = "901", icon = R.drawable.ic_brand_ktc),
    FIRSTCHOICE(key = "903", icon = R.drawable.ic_brand_firstchoice),
    BANK_UNKNOWN(key = "BANKUNKNOWN", icon = R.drawable.ic_brand_bankunknown),
    ;

    companion object {
        /**
         * Keys are compared exactly and case-sensitively. A null key, or one with no entry such as
         * "003", returns BANK_UNKNOWN. If two entries ever shared a key, the first one declared
         * would win.
         */
        fun from(key: String?): PaymentMethodCreditCard {
            return entries.find {
                it.key == key
            } ?: BANK_UNKNOWN // TODO - IS THERE OTHER BANK REQUIRE ADDING?
        }
    }
}
