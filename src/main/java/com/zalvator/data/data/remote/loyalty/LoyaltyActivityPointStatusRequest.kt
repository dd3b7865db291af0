/*
 * Request model carrying the activity code whose point status is requested.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyActivityPointStatusRequest(
    val activityCode: LoyaltyActivityCode
)
