/*
 * Domain copy of service analytics, built by AnalyticsResponse.mapToDomain.
 */
package com.zalvator.common.core.model.exception

data class Analytics(
    val serviceCode: String?,
    val serviceDescription: String?,
    val serviceIsSuccess: Boolean?,
)
