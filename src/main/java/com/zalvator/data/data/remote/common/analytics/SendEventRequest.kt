/*
 * Describes a named event with optional key-value properties; isSendFirebaseAnalytics defaults to
 * true and entryPointType to NONE.
 */
package com.zalvator.data.data.remote.common.analytics

data class SendEventRequest(
    val name: String,
    val properties: List<Pair<String, Any>>?,
    val isSendFirebaseAnalytics: Boolean = true,
    val entryPointType: EntryPointType = EntryPointType.NONE,
) : TrackEventRequest
