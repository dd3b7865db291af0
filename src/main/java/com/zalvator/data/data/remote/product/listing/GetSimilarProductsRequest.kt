/*
 * Holds one required, non-null SKU number; it has no default.
 */
package com.zalvator.data.data.remote.product.listing

data class GetSimilarProductsRequest (
    val skuNumber: String,
)
