/*
 * Carries optional user and device identifiers, both null by default.
 */
package com.zalvator.data.data.remote.featuretoggle

data class AttributesRequest(
    val userId: String? = null,
    val deviceId: String? = null
)
