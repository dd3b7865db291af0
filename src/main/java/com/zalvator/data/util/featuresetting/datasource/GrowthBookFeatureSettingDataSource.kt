/*
 * Reads feature values from GrowthBook and emits each one once, wrapped in a FeatureSettingStatus
 * with the feature's key and title. Flags resolve through featureEnabled. Experiments resolve
 * through the feature lookup, and their experiment info is also recorded in the app preferences
 * before the value is returned. Only a null value falls back to the feature's default, because the
 * cast to the erased T succeeds for any non-null value.
 */
package com.zalvator.data.util.featuresetting.datasource

import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.util.analytics.toExperimentInfoProperties
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import com.zalvator.data.util.sharedprefer.AppPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GrowthBookFeatureSettingDataSource(
    val growthBookDataSource: GrowthBookDataSource,
    val preference: AppPreference
) : RemoteFeatureSettingDataSource() {
    override val priority: Int = MAX_PRIORITY

    override val isEnabled = true

    override suspend fun refreshRemoteFeatureSettings() {
        growthBookDataSource.refreshCache()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getFeatureSetting(feature: Feature<T>): Flow<FeatureSettingStatus<T>> =
        flow {
            val value = when (feature) {
                is FeatureFlag -> growthBookDataSource.featureEnabled(feature.key)
                is FeatureExperiment -> {
                    val experimentInfoProperties =
                        growthBookDataSource.feature(feature.key).toExperimentInfoProperties()
                    // Copies the stored map, or starts an empty one, then adds or replaces this
                    // feature's entry and writes the whole map back, keeping other experiments'
                    // entries.
                    val experimentInfoEntity = preference.experimentInfoProperties
                        ?.toMutableMap() ?: mutableMapOf()
                    experimentInfoEntity[feature.key] = experimentInfoProperties
                    preference.experimentInfoProperties = experimentInfoEntity
                    experimentInfoProperties.featureValue
                }

                else -> {
                    // Any other Feature subtype gives null, so the default value is emitted.
                    null
                }
            }
            emit(
                FeatureSettingStatus(
                    (value as? T) ?: feature.defaultValue,
                    feature.key,
                    feature.title
                )
            )
        }
}
