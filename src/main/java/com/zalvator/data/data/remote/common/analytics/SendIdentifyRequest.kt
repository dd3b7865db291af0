/*
 * Identifies a user by id, with an optional list of key-value properties.
 */
package com.zalvator.data.data.remote.common.analytics

data class SendIdentifyRequest(
    val userId: String,
    val properties: List<Pair<String, Any>>?,
) : TrackEventRequest
