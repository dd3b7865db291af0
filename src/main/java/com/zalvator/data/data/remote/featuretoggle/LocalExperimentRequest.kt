/*
 * Pairs one feature key with the user and device attributes it is evaluated for.
 */
package com.zalvator.data.data.remote.featuretoggle

data class LocalExperimentRequest(
    val featureKey: String? = null,
    val attributes: AttributesRequest? = null
)
