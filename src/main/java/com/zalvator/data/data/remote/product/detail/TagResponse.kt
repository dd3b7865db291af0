/*
 * A tag with code, type, two image URLs and tracking value, all nullable.
 */
package com.zalvator.data.data.remote.product.detail

data class TagResponse(
    val code: String? = null,
    val type: String? = null,
    val imageUrl: String? = null,
    val subImageUrl: String? = null,
    val trackingValue: String? = null
)
