/*
 * Pairs a value with its analytics name; both are optional and default to null.
 */
package com.zalvator.data.data.local.profile

data class ProfileAnalyticsEntity(
    val analyticsName: String? = null,
    val value: String? = null
)
