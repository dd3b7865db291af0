/*
 * Payment type constants, each holding its string code; OTC is the only one.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentType(val type: String) : Parcelable {
    PAYMENT_TYPE_OTC("OTC")
}
