/*
 * Adds a suspending write of a feature's value and requires each implementation to expose a
 * Preferences DataStore as a Context extension.
 */
package com.zalvator.data.util.featuresetting.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.zalvator.data.util.featuresetting.data.Feature

abstract class LocalFeatureSettingDataSource : FeatureSettingDataSource{
    abstract suspend fun <T> setFeatureSetting(feature: Feature<T>, value: T)
    abstract val Context.dataStore: DataStore<Preferences>
}
