/*
 * Request body carrying the URL of the image to search by.
 */
package com.zalvator.data.data.remote.search.image

data class SearchByImageRequest(
    val imageUrl: String? = null,
)
