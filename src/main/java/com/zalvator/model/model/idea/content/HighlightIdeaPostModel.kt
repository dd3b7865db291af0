/*
 * Holds one highlighted idea post with caption, image, author, style tags, order and highlight
 * style; every field may be null.
 */
package com.zalvator.model.model.idea.content

data class HighlightIdeaPostModel(
    val id: String? = null,
    val caption: String? = null,
    val imageUrl: String? = null,
    val createdBy: Author? = null,
    val style: List<String>? = null,
    val order: Int? = null,
    val highlightPostStyle: String? = null,
) {
    /**
     * The post author's image and name, both nullable.
     */
    data class Author(
        val imageUrl: String? = null,
        val name: String? = null,
    )
}
