/*
 * Maps one recent payment entry from JSON; properties without @SerializedName use their Kotlin
 * names as keys.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class RecentlyPaymentMethodResponse(
    val paymentType: String? = null,
    val paidAt: String? = null,
    @SerializedName(value = "cardID", alternate = ["cardId"])
    val cardId: String? = null,
    val alias: String? = null,
    val cardType: String? = null,
    val bankCode: String? = null,
    val paymentDetail: String? = null,
)
