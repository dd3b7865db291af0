/*
 * Generic result page: an optional item list and a separate count.
 */
package com.zalvator.order.model.gateway.common

data class Pagination<T>(
    val items: List<T>? = null,
    val count: Int? = null
)
