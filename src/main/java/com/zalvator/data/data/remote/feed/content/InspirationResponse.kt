/*
 * Holds an inspiration entry's nullable display fields: image, names, description, string colors
 * and a search term.
 */
package com.zalvator.data.data.remote.feed.content

data class InspirationResponse(
    val imageUrl: String? = null,
    val name: String? = null,
    val subName: String? = null,
    val description: String? = null,
    val id: String? = null,
    val textColor: String? = null,
    val styleColor: String? = null,
    val searchTerm: String? = null
)
