/*
 * Groups optional UTM tracking values, a reference id, a fallback and a source time, all null by
 * default.
 */
package com.zalvator.data.data.remote.checkout

data class IntegrationParams(
    val fallback: String? = null,
    val refId: String? = null,
    val sourceTime: Long? = null,
    val utmContent: String? = null,
    val utmMedium: String? = null,
    val utmSource: String? = null,
    val utmTerm: String? = null,
)
