/*
 * Holds the mobile-banking apps that can be chosen for payment, each with its key, display-name
 * string, icon and Android package name. from resolves a service key the same way the card lookup
 * does, falling back to BANK_UNKNOWN.
 */
package com.zalvator.model.model.payment.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zalvator.model.R

enum class PaymentMethodMobileBanking(
    val key: String,
    @StringRes val appName: Int,
    @DrawableRes val icon: Int,
    val packageName: String,
) {
    /**
     * For the same codes these keys match PaymentMethodCreditCard, so "004" resolves to KPLUS here
     * and to KBANK there. TMRW and the other card-only keys have no entry here and fall back to
     * BANK_UNKNOWN.
     */
    BBL(key = "002", appName = R.string.payment_mobile_banking_bbl, icon = R.drawable.ic_mobile_banking_bbl, packageName = "com.bbl.mobilebanking"),
    KPLUS(key = "004", appName = R.string.payment_mobile_banking_kbank, icon = R.drawable.ic_mobile_banking_kbank, packageName = "com.kasikorn.retail.mbanking.wap"),
    KTB(key = "006", appName = R.string.payment_mobile_banking_ktb, icon = R.drawable.ic_mobile_banking_ktb, packageName = "ktbcs.netbank"),
    SCB(key = "014", appName = R.string.payment_mobile_banking_scb, icon = R.drawable.ic_mobile_banking_scb, packageName = "com.scb.phone"),
    KRUNGSRI(key = "025", appName = R.string.payment_mobile_banking_krungsri, icon = R.drawable.ic_mobile_banking_krungsri, packageName = "com.krungsri.kma"),
    /**
     * This is the fallback entry; it reuses the card brand's unknown icon rather than one of its
     * own.
     */
    BANK_UNKNOWN(key = "BANKUNKNOWN", appName = R.string.empty, icon = R.drawable.ic_brand_bankunknown, packageName = ""),
    ;

    companion object {
        /**
         * The match is exact, so a null or unlisted key returns BANK_UNKNOWN rather than null.
         */
        fun from(key: String?): PaymentMethodMobileBanking {
            return entries.find {
                it.key == key
            } ?: BANK_UNKNOWN
        }
    }
}
