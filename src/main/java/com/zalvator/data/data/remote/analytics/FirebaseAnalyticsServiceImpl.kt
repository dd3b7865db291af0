/*
 * Forwards each call straight to the injected FirebaseAnalytics, turning event parameters into a
 * Bundle first.
 */
package com.zalvator.data.data.remote.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class FirebaseAnalyticsServiceImpl(
    val analytics: FirebaseAnalytics
) : FirebaseAnalyticsService {

    override fun setUserId(userId: String?) {
        analytics
            .setUserId(
                userId
            )
    }

    override fun setUserProperty(name: String, properties: String) {
        analytics
            .setUserProperty(
                name,
                properties
            )
    }

    /**
     * The pairs are spread into bundleOf, so listOf("screen" to "home", "count" to 3) yields a
     * String and an Int entry. With a repeated key, the later pair wins, and bundleOf rejects
     * unsupported value types.
     */
    override fun logEvent(name: String, properties: List<Pair<String, Any>>) {
        analytics
            .logEvent(
                name,
                bundleOf(*properties.toTypedArray())
            )
    }

    /**
     * The block runs on a fresh ParametersBuilder, and its resulting bundle becomes the event
     * parameters.
     */
    override fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        analytics
            .logEvent(
                name,
                ParametersBuilder().apply(block).bundle
            )
    }
}
