/*
 * Tag title and its background and text colours, each nullable, defaulting to null.
 */
package com.zalvator.data.data.remote.loyalty

data class TagResponse(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val title: String? = null
)
