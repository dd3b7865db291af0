/*
 * Blog entry with title, link, image, status and image width and height; all fields are nullable.
 */
package com.zalvator.data.data.remote.idea

data class IdeaBlogResponse(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val status: String? = null,
    val width: Double? = null,
    val height: Double? = null
)
