/*
 * Holds one saved card read from JSON, with bank, card type, masked number and card id, all
 * nullable.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class GetCreditCardResponse(
    @SerializedName("bankCode")
    val bankCode: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName(value = "maskedCardInfo", alternate = ["maskedCard"])
    val maskedCardInfo: String? = null,
    @SerializedName(value = "userCardId", alternate = ["id"])
    val userCardId: String? = null
)
