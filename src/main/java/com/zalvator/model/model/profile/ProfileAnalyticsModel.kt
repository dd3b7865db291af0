/*
 * Domain pair of an analytics name and value, both nullable and defaulting to null.
 */
package com.zalvator.model.model.profile

data class ProfileAnalyticsModel (
    val analyticsName: String? = null,
    val value: String? = null
)
