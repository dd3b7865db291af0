/*
 * Contract for Firebase Analytics user identity, user properties and events. Event parameters come
 * either as key-value pairs or as a builder block.
 */
package com.zalvator.data.data.remote.analytics

import com.google.firebase.analytics.ParametersBuilder

interface FirebaseAnalyticsService {

    fun setUserId(userId: String?)

    fun setUserProperty(name: String, properties: String)

    fun logEvent(name: String, properties: List<Pair<String, Any>>)

    fun logEvent(name: String, block: ParametersBuilder.() -> Unit)
}
