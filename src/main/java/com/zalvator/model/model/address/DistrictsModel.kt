/*
 * Holds a district's id and name, both nullable, defaulting to null.
 */
package com.zalvator.model.model.address

data class DistrictsModel(
    val districtId: String? = null,
    val districtName: String? = null
)
