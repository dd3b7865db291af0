/*
 * Maps an ExperimentViewedResponse to an ExperimentViewedModel by copying its four fields
 * unchanged; JvmName sets the class name Java callers see.
 */
@file:JvmName("ExperimentViewedModelKt")

package com.zalvator.model.model.analytics

import com.zalvator.data.data.remote.analytics.ExperimentViewedResponse

fun ExperimentViewedResponse.mapToDomain(): ExperimentViewedModel {
    return ExperimentViewedModel(
        source = source,
        featureValue = featureValue,
        variationId = variationId,
        experimentId = experimentId
    )
}
