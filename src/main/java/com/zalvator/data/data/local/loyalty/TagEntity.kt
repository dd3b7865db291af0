/*
 * A tag's title and its background and text colours, as nullable strings.
 */
package com.zalvator.data.data.local.loyalty

data class TagEntity(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val title: String? = null
)
