/*
 * Forwards chosen Segment screen and track events to Braze as custom events and leaves the Segment
 * payload unchanged. On every call, both hooks read the Braze event configuration from the
 * repository. They log only events whose name appears in the Android screen or event list.
 * Properties are copied by turning the Segment JSON into text and parsing it again as an org.json
 * object.
 */
package com.zalvator.di.plugin

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.zalvator.repository.FirebaseConfigRepository
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import org.json.JSONObject

class BrazeTraitsPlugin(
    override var analytics: Analytics,
    val context: Context,
    val repository: FirebaseConfigRepository
) : EventPlugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment

    override fun screen(payload: ScreenEvent): BaseEvent {

        // A null config, a null android section or no matching name all leave configuredScreen
        // null, so nothing is sent to Braze.
        val configuredScreen = repository.getBrazeSegmentEvent()
            ?.android?.screens?.firstOrNull { it.name == payload.name }
        configuredScreen?.let {
            val properties = BrazeProperties(JSONObject(payload.properties.toString()))
            Braze.getInstance(context)
                .logCustomEvent(payload.name, properties)
        }
        return payload
    }
    override fun track(payload: TrackEvent): BaseEvent {
        val configuredEvent = repository.getBrazeSegmentEvent()
            ?.android?.events?.firstOrNull { it.name == payload.event }
        val event = configuredEvent?.name
        // Unlike screen, a matched entry whose configured name is null or empty is skipped here.
        if (!event.isNullOrEmpty())
            {
                val properties = BrazeProperties(JSONObject(payload.properties.toString()))
                Braze.getInstance(context).logCustomEvent(event, properties)
            }
        // The payload is returned as is, so Segment keeps processing the original event.
        return payload
    }
}
