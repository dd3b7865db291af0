package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle a response missing id, status or addressIdfier.
 */
data class AddressStatusResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("addressIdfier")
    val addressIdfier: String? = null
)
