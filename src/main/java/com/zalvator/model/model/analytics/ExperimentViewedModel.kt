/*
 * Holds one experiment-view record, with every field nullable and defaulting to null.
 */
package com.zalvator.model.model.analytics

data class ExperimentViewedModel(
    val source: String? = null,
    val featureValue: String? = null,
    val variationId: Any? = null,
    val experimentId: String? = null
)
