package com.zalvator.data.util.featuresetting.repository

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import com.zalvator.data.util.featuresetting.data.FeatureTest
import com.zalvator.data.util.featuresetting.datasource.LocalFeatureSettingDataSource
import com.zalvator.data.util.featuresetting.datasource.RemoteFeatureSettingDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

internal class FeatureSettingsRepositoryImpl(
    private val remoteSettingsDataSources: List<RemoteFeatureSettingDataSource>,
    private val localFeatureSettingDataSource: LocalFeatureSettingDataSource,
    private val isDevelopmentEnvironment: Boolean,
) : FeatureSettingsRepository {

    /**
     * Gets the [FeatureSettingStatus] of the [Feature] from the enabled remote data source
     * with the lowest priority value.
     * Falls back to the feature's default value when no remote data source is enabled
     * or the chosen one has no setting for the feature.
     */
    override suspend fun <T> getRemoteSettings(feature: Feature<T>): Flow<FeatureSettingStatus<T>> {
        // Only the enabled source with the smallest priority is asked; if it returns null, the
        // default is used without trying other sources.
        remoteSettingsDataSources.filter { it.isEnabled }.minByOrNull { it.priority }
            ?.let { remote -> remote.getFeatureSetting(feature)?.let { return it } }
        return flowOf(FeatureSettingStatus(feature.defaultValue, feature.key, feature.title))
    }

    /**
     * Observes the local setting that decides whether locally stored values
     * override the remote settings.
     *
     * @return [FeatureSettingStatus] Whether the overriding of remote settings is enabled or not
     */
    override suspend fun isOverrideRemoteEnabled(): Flow<FeatureSettingStatus<Boolean>> {
        return localFeatureSettingDataSource.getFeatureSetting(FeatureTest.OverrideRemoteSetting)
    }

    /**
     * Observes the [FeatureSettingStatus] of the [Feature].
     * Outside a development environment the remote settings are used.
     * In a development environment test features come from the local data source, and other
     * features switch between local and remote settings whenever the override setting changes.
     */
    override suspend fun <T> observeFeatureSetting(
        feature: Feature<T>,
    ): Flow<FeatureSettingStatus<T>> {

        // If not development environment, always use remote settings
        if (!isDevelopmentEnvironment) {
            return getRemoteSettings(feature)
        }

        // Test features always come from the local data source
        if (feature is FeatureTest) {
            return localFeatureSettingDataSource.getFeatureSetting(feature)
        }

        return isOverrideRemoteEnabled()
            .map { it.value }
            .transformLatest {
                // transformLatest cancels the previous inner flow when the override value changes,
                // so only the source matching the latest value keeps emitting.
                emitAll(
                    when (it) {
                        true -> localFeatureSettingDataSource.getFeatureSetting(feature)
                        else -> getRemoteSettings(feature)
                    }
                )
            }
    }

    /**
     * Refreshes every remote data source in turn, then emits [Unit].
     */
    override suspend fun refreshRemoteFeatureSettings(): Flow<Unit> {
        // Nothing is refreshed until the returned flow is collected, and each collection refreshes
        // again.
        return flow {
            // Sources are refreshed one after another in list order; a thrown exception stops the
            // loop and Unit is never emitted.
            for (dataSource in remoteSettingsDataSources) {
                dataSource.refreshRemoteFeatureSettings()
            }
            emit(Unit)
        }
    }

    /**
     * Stores [value] for the [Feature] in the local data source.
     * Only done in a development environment, and for features other than test features
     * only while overriding of remote settings is enabled.
     *
     * @param feature
     * @param value
     */
    override suspend fun <T> setFeatureSetting(feature: Feature<T>, value: T) {
        // Outside development, writes are ignored silently, matching observeFeatureSetting which
        // then reads only remote settings.
        if (!isDevelopmentEnvironment) return

        // Overriding is always allowed for test settings
        if (feature !is FeatureTest) {
            // Only store when overriding remote settings is enabled
            val isEnabled = isOverrideRemoteEnabled()
                .map { it.value }
                .take(1)
                .single()
            // Without override enabled, a stored value would never be observed, since reads go to
            // remote settings.
            if (!isEnabled) return
        }

        localFeatureSettingDataSource.setFeatureSetting(feature, value)
    }
}
