/*
 * Holds an optional sub-district id and name, both null by default.
 */
package com.zalvator.model.model.address

data class SubDistrictsModel(
    val subDistrictId: String? = null,
    val subDistrictName: String? = null,
)
