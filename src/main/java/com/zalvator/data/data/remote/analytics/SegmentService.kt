/*
 * Contract for the analytics calls the app makes: identifying users, tracking events and screens,
 * resetting, and reading stored identifiers.
 */
package com.zalvator.data.data.remote.analytics

import kotlinx.serialization.json.JsonObject

interface SegmentService {
    fun identify(userId: String, properties: JsonObject)

    fun track(name: String, properties: JsonObject)

    fun screen(name: String, properties: JsonObject)

    fun reset()

    fun getAnonymousId(): String?

    fun getSegmentDeviceId(): String?
}
