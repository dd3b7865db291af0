/*
 * Holds one filter as an immutable value that nests its alias entries as AliasFiter values and
 * repeats most of their properties.
 */
package com.zalvator.order.model.filter

/**
 * All properties default to null; unlike AliasFiter, unit is typed String, and min, max and
 * selectedFields appear only here.
 */
data class Filter(
    val aliasFiters: List<AliasFiter>? = null,
    val defaultFilter: Boolean? = null,
    val excludeSameRange: Boolean? = null,
    val fkey: String? = null,
    val hidden: Boolean? = null,
    val hideCount: Boolean? = null,
    val index: Int? = null,
    val inlineFilter: Boolean? = null,
    val isAdvanced: Boolean? = null,
    val items: List<FilterOption>? = null,
    val max: Double? = null,
    val min: Double? = null,
    val name: String? = null,
    val naturalOrder: Boolean? = null,
    val operator: String? = null,
    val selectedFields: List<String>? = null,
    val type: String? = null,
    val unit: String? = null,
    val value: String? = null
)
