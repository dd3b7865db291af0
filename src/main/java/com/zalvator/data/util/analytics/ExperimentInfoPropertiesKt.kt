/*
 * Converts a GrowthBook feature result into ExperimentInfoProperties, and those properties into a
 * JSON object for analytics. A null result gives all-null fields, and toJsonObject writes only the
 * fields that are set, under snake_case keys.
 */
@file:JvmName("ExperimentInfoPropertiesKt")

package com.zalvator.data.util.analytics

import com.sdk.growthbook.kotlinx.serialization.gbSerialize
import com.sdk.growthbook.model.GBFeatureResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun GBFeatureResult?.toExperimentInfoProperties(): ExperimentInfoProperties {
    return ExperimentInfoProperties(
        source = this?.source?.name,
        experimentId = this?.experiment?.key,
        variationId = this?.experimentResult?.variationId,
        featureValue = this?.gbValue?.gbSerialize()?.let { (it as? JsonPrimitive)?.content ?: it.toString() }
    )
}

fun ExperimentInfoProperties.toJsonObject(): JsonObject {
    return buildJsonObject {
        source?.let { put("source", it) }
        experimentId?.let { put("experiment_id", it) }
        variationId?.let { put("variation_id", it) }
        featureValue?.let { put("feature_value", it) }
    }
}
