/*
 * District entry; fields stay null when missing from the response.
 */
package com.zalvator.data.data.remote.address

data class DistrictsResponse(
    val districtId: String? = null, val districtName: String? = null
)
