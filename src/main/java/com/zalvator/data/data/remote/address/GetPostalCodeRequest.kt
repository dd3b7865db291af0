/*
 * Carries the three names addressing one sub-district's postcode lookup.
 */
package com.zalvator.data.data.remote.address

data class GetPostalCodeRequest(
    val provinceName: String, val districtName: String, val subDistrictName: String
)
