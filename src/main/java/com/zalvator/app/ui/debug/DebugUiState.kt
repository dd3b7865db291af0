/*
 * Holds the debug screen's state: the features to list, and a mutable map from string keys to
 * pairs of feature status flows.
 */
package com.zalvator.app.ui.debug

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import kotlinx.coroutines.flow.Flow

data class DebugUiState(
    val data : MutableMap<String, Pair<Flow<FeatureSettingStatus<*>>, Flow<FeatureSettingStatus<*>>>> = mutableMapOf(),
    /** The features the screen lists. */
    val features: List<Feature<*>> = emptyList(),
) {

}
