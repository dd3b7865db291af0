/*
 * Request body carrying the net price from which loyalty points are estimated.
 */
package com.zalvator.data.data.remote.loyalty

data class CalculateEstimatePointRequest(
    val netPrice: Double
)
