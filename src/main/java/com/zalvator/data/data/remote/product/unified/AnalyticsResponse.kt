/*
 * Wraps one nullable ExperimentViewedResponse, which stays null when no value is given.
 */
package com.zalvator.data.data.remote.product.unified

import com.zalvator.data.data.remote.analytics.ExperimentViewedResponse

data class AnalyticsResponse(
    val experimentViewed: ExperimentViewedResponse? = null
)
