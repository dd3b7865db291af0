/*
 * Pairs a nullable show flag with a nullable URL, both defaulting to null.
 */
package com.zalvator.data.data.remote.service.booking

data class ServiceBookingResponse (
    val shouldShow: Boolean? = null,
    val url: String? = null
)
