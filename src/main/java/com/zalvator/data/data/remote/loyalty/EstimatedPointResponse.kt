/*
 * Point estimate result; pointTHB also appears as pointTHBString, and every field is nullable.
 */
package com.zalvator.data.data.remote.loyalty

data class EstimatedPointResponse(
    val estimatedPoint: Double? = null,
    val pointTHB: Double? = null,
    val pointTHBString: String? = null,
)
