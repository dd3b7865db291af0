/*
 * Describes analytics data as a list of viewed experiments, each with two identifiers and a
 * feature value.
 */
package com.zalvator.model.model.cart

data class AnalyticsModel(
	val experimentViewed: List<ExperimentViewedModel?>? = null
) {
	data class ExperimentViewedModel(
		val experimentId: String? = null,
		val variationId: Int? = null,
		val featureValue: String? = null
	)
}
