/*
 * Wraps one page of items of any type with an optional count and title; the nested Pagination
 * keeps its cursor fields non-null by defaulting them.
 */
package com.zalvator.model.model.product.common

data class PaginationModel<T>(
    val items: List<T>? = null,
    val count: Int? = null,
    val pagination: Pagination? = null,
    val title: String? = null,
) {
    data class Pagination(
        val page: Int = 0,
        val offset: Int = 0,
        val total: Int = 0,
        val next: String = "",
        val prev: String = "",
    )
}
