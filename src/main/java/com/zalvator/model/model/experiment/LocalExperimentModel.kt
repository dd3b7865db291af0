/*
 * Holds a domain copy of an experiment result, with every field nullable and defaulting to null,
 * and maps a LocalExperimentResponse into it.
 */
package com.zalvator.model.model.experiment

import com.zalvator.data.data.remote.featuretoggle.LocalExperimentResponse

data class LocalExperimentModel<out T>(
    val value: T? = null,
    val variationId: Int? = null,
    val key: String? = null,
    val name: String? = null,
    val bucket: Float? = null,
    val passthrough: Boolean? = null,
    val hashAttribute: String? = null,
    val inExperiment: Boolean? = null,
    val hashUsed: Boolean? = null,
    val hashValue: String? = null,
    val featureId: String? = null
)

/**
 * Arguments are passed by position, so this order must match the constructor's; swapping
 * same-typed fields such as key and name would still compile.
 */
fun <T> LocalExperimentResponse<out T>.mapToDomain() = LocalExperimentModel(
    value, variationId, key, name, bucket, passthrough, hashAttribute, inExperiment,
    hashUsed, hashValue, featureId
)
