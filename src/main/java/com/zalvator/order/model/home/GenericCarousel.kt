/*
 * Holds one page of carousel items with optional paging counts.
 */
package com.zalvator.order.model.home

data class GenericCarousel<T>(
    val items: List<T>? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val totalItems: Int? = null,
    val searchListMetaInfo: SearchListMetaInfo? = null
)
