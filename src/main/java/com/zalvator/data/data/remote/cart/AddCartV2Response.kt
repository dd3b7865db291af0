/*
 * Add-to-cart reply. A missing data key leaves the default empty list, while an explicit JSON null
 * sets it to null.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

data class AddCartV2Response(
    @SerializedName("data")
    val data: List<DataResponse>? = listOf(),
    @SerializedName("meta")
    val meta: MetaResponse? = null
)
