/*
 * Carries the product id used to request that product's category.
 */
package com.zalvator.data.data.remote.product.listing.category

data class GetCategoryRequest(
    val productId: String,
)
