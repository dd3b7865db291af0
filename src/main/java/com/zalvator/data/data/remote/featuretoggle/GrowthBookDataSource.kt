/*
 * Defines access to a GrowthBook SDK client: getting it and its context, evaluating features by
 * name, building the client, pushing attributes and refreshing its cache.
 */
package com.zalvator.data.data.remote.featuretoggle

import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBContext
import com.sdk.growthbook.model.GBFeatureResult

interface GrowthBookDataSource {
    val instance: GrowthBookSDK?
    val context: GBContext?
    fun feature(featureName: String): GBFeatureResult?
    fun featureEnabled(featureName: String): Boolean
    fun initInstance()
    fun updateAttribute()
    fun refreshCache()
}
