/*
 * Models one product search filter with its current selections and available options; every field
 * is nullable and defaults to null, so callers must handle missing values.
 */
package com.zalvator.data.data.remote.product.filter

data class SearchProductFilterResponse(
    val currentFilters: List<String>? = null,
    val description: String? = null,
    val id: String? = null,
    val options: List<Options>? = null,
    val title: String? = null,
    val analytics: String? = null,
    val unit:String? = null,
    val type: String? = null
) {
    data class Options(
        val count: Int? = null,
        val description: String? = null,
        val id: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val analytics: String? = null,
        val value: List<String>? = null
    )
}
