/*
 * Wraps one optional category name, which defaults to null when not given.
 */
package com.zalvator.data.data.remote.common

data class TrackingParamsResponse(
    val categoryName: String? = null
)
