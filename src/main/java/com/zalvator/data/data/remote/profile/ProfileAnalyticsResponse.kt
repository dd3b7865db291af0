/*
 * Pairs an analyticsName with its value; either string may be null.
 */
package com.zalvator.data.data.remote.profile

data class ProfileAnalyticsResponse(
    val analyticsName: String? = null,
    val value: String? = null,
)
