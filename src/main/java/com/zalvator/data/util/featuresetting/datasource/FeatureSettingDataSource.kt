/*
 * Declares the contract for feature setting sources, which return a Flow of a feature's status,
 * plus priority values from 0 to 3 and a source name.
 */
package com.zalvator.data.util.featuresetting.datasource

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import kotlinx.coroutines.flow.Flow

const val TEST_PRIORITY = 0

const val MAX_PRIORITY = 1

const val MEDIUM_PRIORITY = 2

const val MIN_PRIORITY = 3

const val GROWTH_BOOK_FEATURE_SETTING_DATA_SOURCE =
    "GrowthBookFeatureSettingDataSource"

interface FeatureSettingDataSource {
    suspend fun <T> getFeatureSetting(feature: Feature<T>): Flow<FeatureSettingStatus<T>>

}
