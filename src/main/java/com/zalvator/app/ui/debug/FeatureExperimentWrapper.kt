/*
 * Pairs an experiment feature with its pending String value for the debounced write.
 */
package com.zalvator.app.ui.debug

import com.zalvator.data.util.featuresetting.data.Feature

data class FeatureExperimentWrapper(
    val feature: Feature<String>,
    val newValue: String,
)
