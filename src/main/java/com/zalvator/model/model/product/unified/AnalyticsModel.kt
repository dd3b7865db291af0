/*
 * Domain holder for optional experiment-viewed analytics attached to a unified product result.
 */
package com.zalvator.model.model.product.unified

import com.zalvator.model.model.analytics.ExperimentViewedModel

data class AnalyticsModel(
  val experimentViewedModel: ExperimentViewedModel? = null,
)
