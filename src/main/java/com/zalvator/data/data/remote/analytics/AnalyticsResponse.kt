/*
 * Groups a recommendation model id, model name and optional experiment details.
 */
package com.zalvator.data.data.remote.analytics

data class AnalyticsResponse(
    val recommendationModelId: String? = null,
    val experimentalInfo: ExperimentalInfoResponse? = null,
    val modelName: String? = null
)
