/*
 * Converts remote analytics responses into domain models, then turns those models into JSON
 * objects for event payloads or into ExperimentInfoProperties. Data goes from response to model
 * through mapToDomain, then out through mapToAnalytics or mapToAnalytic. At each step the nested
 * experimental info is mapped by its own overload.
 */
@file:JvmName("AnalyticsModelKt")

package com.zalvator.model.model.product.analytics

import com.zalvator.data.data.remote.analytics.AnalyticsResponse
import com.zalvator.data.data.remote.analytics.ExperimentalInfoResponse
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.extension.toDefaultValue
import com.segment.analytics.kotlin.core.emptyJsonObject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun AnalyticsResponse.mapToDomain(): AnalyticsModel {
    return AnalyticsModel(
        recommendationModelId = recommendationModelId,
        experimentalInfo = experimentalInfo?.mapToDomain()
    )
}

fun ExperimentalInfoResponse.mapToDomain(): ExperimentalInfoModel {
    // Arguments are positional, so their order must match the constructor's parameter order.
    return ExperimentalInfoModel(source, featureValue, variationId, experimentId)
}

/**
 * A variationId that is null or of any other type leaves the variation_id key out.
 */
fun ExperimentalInfoModel.mapToAnalytics(): JsonObject {
    return buildJsonObject {
        put("source", source)
        put("feature_value", featureValue)
        // The variation id may arrive either as a number or as a string
        when (variationId) {
            is Int -> put("variation_id", variationId)
            is String -> put("variation_id", variationId)
        }
        put("experiment_id", experimentId)
    }
}

fun AnalyticsModel.mapToAnalytics(): JsonObject {
    return buildJsonObject {
        put("recommendation_model_id", recommendationModelId)
        // When experimental info is missing, the key is still written, as an empty object.
        put(
            key = "experimental_info",
            element = experimentalInfo?.mapToAnalytics() ?: emptyJsonObject
        )
    }
}

/**
 * A String variation id is dropped here, since only an Int is mapped to variationId.
 */
fun ExperimentalInfoModel.mapToAnalytic(): ExperimentInfoProperties {
    return ExperimentInfoProperties(
        experimentId = experimentId,
        variationId = (variationId as? Int)?.toDefaultValue(),
        featureValue = featureValue
    )
}
