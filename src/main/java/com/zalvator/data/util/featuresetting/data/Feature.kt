/*
 * Describes a flag: lookup key, display text, typed default value.
 */
package com.zalvator.data.util.featuresetting.data

interface Feature<T> {
    val key: String

    val title: String

    val description: String

    val defaultValue: T
}
