/*
 * Holds the input for an experiment-viewed event: a feature with any type argument plus optional
 * extra properties, null by default.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.util.featuresetting.data.Feature

data class SendExperimentViewedEventRequest(
    val feature: Feature<*>,
    val properties: Map<String, Any?>? = null
)
