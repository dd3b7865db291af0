/*
 * Turns a listing summary into ordered search property pairs, omitting analytics.
 */
@file:JvmName("DetailProductListingKt")

package com.zalvator.model.model.product.listing

fun DetailProductListing.toProductsSearchProperties(): List<Pair<String, Any?>> {
    // Null fields still produce pairs.
    return listOf(
        Pair("index", index),
        Pair("queryID", queryId),
        Pair("no_of_results_returned", count),
        Pair("is_error", isError)
    )
}
