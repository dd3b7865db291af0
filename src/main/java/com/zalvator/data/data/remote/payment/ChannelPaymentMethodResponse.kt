/*
 * Holds one payment channel's name, active flag and timestamps; with no SerializedName
 * annotations, the JSON keys match the property names.
 */
package com.zalvator.data.data.remote.payment

data class ChannelPaymentMethodResponse(
    val name: String? = null,
    val active: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
