/*
 * Implements SegmentService by handing each call straight to the Segment Analytics instance and
 * returning the library's result unchanged.
 */
package com.zalvator.data.data.remote.analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Storage
import kotlinx.serialization.json.JsonObject

class SegmentServiceImpl(val analytics: Analytics) : SegmentService {

    override fun identify(userId: String, properties: JsonObject) = analytics.identify(userId, properties)

    override fun track(name: String, properties: JsonObject) = analytics.track(name, properties)

    override fun screen(name: String, properties: JsonObject) = analytics.screen(name, properties)

    override fun reset() = analytics.reset()

    /**
     * Reads the anonymous id from the Analytics storage, and the result may be null.
     */
    override fun getAnonymousId(): String? = analytics.storage.read(Storage.Constants.AnonymousId)

    /**
     * Same storage lookup, using the device id key.
     */
    override fun getSegmentDeviceId(): String? = analytics.storage.read(Storage.Constants.DeviceId)
}
