/*
 * Pairs an event name with properties that build their own Firebase parameters.
 */
package com.zalvator.data.data.remote.common.analytics

data class SendFirebaseEventRequest(
    val name: String,
    val properties: FirebaseEventProperties,
) : TrackEventRequest
