/*
 * Gson-mapped highlighted idea post with caption, image, author, style tags, order and highlight
 * style; every field defaults to null when the key is missing.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class HighlightIdeaPostResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("createdBy")
    val createdBy: Author? = null,
    @SerializedName("style")
    val style: List<String?>? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("highlightPostStyle")
    val highlightPostStyle: String? = null
) {

    /**
     * Has no SerializedName annotations, so Gson matches the JSON keys imageUrl and name directly.
     */
    data class Author(
        val imageUrl: String? = null,
        val name: String? = null
    )
}
