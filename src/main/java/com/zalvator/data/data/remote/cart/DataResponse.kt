/*
 * Gson-mapped cart item; every field is nullable with a null default, so keys absent from the JSON
 * stay null.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("skuNumber") val skuNumber: String?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("imageUrl") val imageUrl: String?=null,
    @SerializedName("quantity") val quantity: Int?=null
)
