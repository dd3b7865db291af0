/*
 * Carries one sub-district's identifier and name, both optional strings.
 */
package com.zalvator.data.data.remote.address

data class SubDistrictsResponse(
    val subDistrictId: String? = null,
    val subDistrictName: String? = null
)
