/*
 * Holds T items with an optional nextToken cursor, both defaulting to null.
 */
package com.zalvator.model.model.common

data class PaginationCursorModel<T>(
    val items: List<T>? = null,
    val nextToken: String? = null
)
