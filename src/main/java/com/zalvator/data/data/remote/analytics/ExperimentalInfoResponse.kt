/*
 * Experiment details with the same fields as ExperimentViewedResponse, without serialized-name
 * annotations.
 */
package com.zalvator.data.data.remote.analytics

data class ExperimentalInfoResponse(
    val source: String? = null,
    val featureValue: String? = null,
    val variationId: Any? = null,
    val experimentId: String? = null
)
