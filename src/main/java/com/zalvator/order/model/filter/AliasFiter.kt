/*
 * Holds one alias entry of a filter as an immutable value whose properties are all optional.
 */
package com.zalvator.order.model.filter

/**
 * Every property defaults to null, so readers must handle any field being absent; unit accepts a
 * value of any type.
 */
data class AliasFiter(
    val defaultFilter: Boolean? = null,
    val fkey: String? = null,
    val hidden: Boolean? = null,
    val hideCount: Boolean? = null,
    val index: Int? = null,
    val isAdvanced: Boolean? = null,
    val items: List<FilterOption>? = null,
    val name: String? = null,
    val operator: String? = null,
    val type: String? = null,
    val unit: Any? = null,
    val value: String? = null
)
