/*
 * Wraps one page of T items with a count and optional Pagination metadata, in which next and prev
 * are strings.
 */
package com.zalvator.model.model.common

data class PaginatedModel<T>(
    val count: Int = 0,
    val pagination: Pagination? = null,
    val items: List<T>? = null
) {

    data class Pagination(
        val page: Int? = null,
        val offset: Int? = null,
        val total: Int? = null,
        val next: String? = null,
        val prev: String? = null
    )
}
