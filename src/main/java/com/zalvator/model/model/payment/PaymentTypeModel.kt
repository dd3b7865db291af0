/*
 * Parcelable value that pairs a payment type code with its display label; the companion holds the
 * string constants for the type codes.
 */
package com.zalvator.model.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTypeModel(
    val paymentType: String? = null,
    val displayName: String? = null
) : Parcelable {

    override fun toString(): String {
        return "PaymentTypeModel(paymentType=$paymentType, displayName=$displayName)"
    }

    /**
     * The companion is named Type, so the codes can be read as PaymentTypeModel.CARD or through
     * Type. Both fields are nullable and default to null.
     */
    companion object Type {
        const val CARD = "CARD"
        const val IBANKING = "IBANKING"
        const val IPP = "IPP"
        const val MOBILE_BANKING = "MOBILE_BANKING"
        const val OTC = "OTC"
        const val QRCODE = "QRCODE"
    }
}
