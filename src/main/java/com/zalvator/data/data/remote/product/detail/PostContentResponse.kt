/*
 * One post content entry, holding only an optional image URL.
 */
package com.zalvator.data.data.remote.product.detail

data class PostContentResponse(
    val imageUrl: String? = null,
)
