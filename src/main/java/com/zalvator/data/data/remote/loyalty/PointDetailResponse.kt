/*
 * Carries a point message and background colors; the list and each entry may be null.
 */
package com.zalvator.data.data.remote.loyalty

data class PointDetailResponse(
    val message: String? = null,
    val backgroundColorList: List<String?>? = null
)
