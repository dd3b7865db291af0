/*
 * Holds the three required, non-null identifiers for requesting advice tips.
 */
package com.zalvator.data.data.remote.maintenance.tips

data class GetAdviceTipsParams(
    val orderNo: String,
    val shipmentId: String,
    val productId: String
)
