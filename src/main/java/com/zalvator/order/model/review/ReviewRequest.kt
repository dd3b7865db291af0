/*
 * Holds the parameters of a review query as one immutable value, with a nested type for each
 * filter condition attached to it.
 */
package com.zalvator.order.model.review

/**
 * Every property is nullable and defaults to null, so a caller can build a request naming only the
 * fields it sets.
 */
data class ReviewRequest
    (
    val aggregationBy: String? = null,
    val aggregationValue: String? = null,
    val filters: List<Filter?>? = null,
    val lang: String? = null,
    val limit: Int? = null,
    val locale: String? = null,
    val orderBy: String? = null,
    val orgIdfier: String? = null,
    val page: Int? = null,
    val ratingType: String? = null,
    val size: Int? = null,
    val skuNumber: String? = null,
    val userType: String? = null
) {
    // Both the filters list and each of its entries may be null, so readers must handle both
    // cases.
    data class Filter(
        val field: String? = null,
        val joinCondition: String? = null,
        val label: String? = null,
        val linked: List<String>? = null,
        val operator: String? = null,
        val type: String? = null,
        val value: String? = null,
        val valueKey: String? = null
    )
}
