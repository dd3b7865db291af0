/*
 * One filter choice: code, label and count, each defaulting to null.
 */
package com.zalvator.order.model.filter

data class FilterOption(
    val code: String? = null,
    val count: Int? = null,
    val label: String? = null
)
