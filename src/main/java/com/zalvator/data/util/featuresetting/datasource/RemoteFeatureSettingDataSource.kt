/*
 * Remote sources add an enabled flag, a numeric priority and a suspending refresh of their
 * settings.
 */
package com.zalvator.data.util.featuresetting.datasource

abstract class RemoteFeatureSettingDataSource : FeatureSettingDataSource{
    abstract val isEnabled : Boolean

    abstract suspend fun refreshRemoteFeatureSettings()

    abstract val priority : Int
}
