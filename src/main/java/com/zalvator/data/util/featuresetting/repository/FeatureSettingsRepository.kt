/*
 * Declares how feature settings of value type T are observed, fetched remotely, written and
 * refreshed, with most reads delivered as suspend calls returning flows of status-wrapped values.
 */
package com.zalvator.data.util.featuresetting.repository

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import kotlinx.coroutines.flow.Flow

interface FeatureSettingsRepository {

    suspend fun <T> observeFeatureSetting(feature: Feature<T>): Flow<FeatureSettingStatus<T>>

    suspend fun <T> getRemoteSettings(feature: Feature<T>): Flow<FeatureSettingStatus<T>>

    suspend fun <T> setFeatureSetting(feature: Feature<T>, value: T)

    suspend fun refreshRemoteFeatureSettings(): Flow<Unit>

    suspend fun isOverrideRemoteEnabled(): Flow<FeatureSettingStatus<Boolean>>
}
