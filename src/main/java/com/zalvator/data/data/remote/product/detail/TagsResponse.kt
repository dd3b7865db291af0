/*
 * Holds the optional summary and seller tag lists of a product detail response.
 */
package com.zalvator.data.data.remote.product.detail

data class TagsResponse(
    val summary: List<TagResponse>? = null,
    val seller: List<TagResponse>? = null
)
