/*
 * Pairs a flag's current value with its key and title.
 */
package com.zalvator.data.util.featuresetting.data

class FeatureSettingStatus<T>(
    val value: T,
    val key: String,
    val title: String
)
