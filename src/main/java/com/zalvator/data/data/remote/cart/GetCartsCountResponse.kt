/*
 * Gson reads the cart count; a missing "count" key leaves it null.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

data class GetCartsCountResponse(
    @SerializedName("count") val count: Int? = null
)
