/*
 * Holds one province name from a remote address response, nullable.
 */
package com.zalvator.data.data.remote.address

data class ProvincesResponse(
    val provinceName: String? = null
)
