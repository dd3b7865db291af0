/*
 * Names a screen being tracked, with an optional list of key-value properties.
 */
package com.zalvator.data.data.remote.common.analytics

data class SendScreenRequest(
    val name: String,
    val properties: List<Pair<String, Any>>?,
) : TrackEventRequest
