/*
 * Describes one flat category entry with an optional sort number and tracking parameters; every
 * field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.category

import com.zalvator.data.data.remote.common.TrackingParamsResponse

data class InternalCategoryResponse(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val sortNumber: Int? = null,
    val trackingParams: TrackingParamsResponse? = null
)
