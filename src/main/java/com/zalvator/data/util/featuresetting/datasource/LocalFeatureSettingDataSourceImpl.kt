/*
 * Keeps test feature values in a Preferences DataStore named feature.settings, with one boolean
 * key per entry in featuresTest. Reads map every DataStore snapshot to a status, so the Flow emits
 * again after each change. Writes edit the same key. A feature that is not in featuresTest, or has
 * no stored value, reads as its default.
 */
package com.zalvator.data.util.featuresetting.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import com.zalvator.data.util.featuresetting.featuresTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class LocalFeatureSettingDataSourceImpl(
    private val context: Context
) : LocalFeatureSettingDataSource() {
    // Preference key for every test feature, looked up by the feature key
    private val features = featuresTest.associate { feature ->
        feature.key to booleanPreferencesKey(feature.key)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getFeatureSetting(feature: Feature<T>): Flow<FeatureSettingStatus<T>> {
        return context.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences ->
                val key = features[feature.key]
                FeatureSettingStatus(
                    key?.let { preferences[it] } as? T ?: feature.defaultValue,
                    feature.key,
                    feature.title
                )

            }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> setFeatureSetting(feature: Feature<T>, value: T) {
        context.dataStore.edit {
            // If the feature is not in featuresTest, the map lookup gives null and this cast to a
            // non-null key type throws.
            it[features[feature.key] as Preferences.Key<T>] = value
        }
    }

    override val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "feature.settings")
}
