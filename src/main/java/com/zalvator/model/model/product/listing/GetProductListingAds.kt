/*
 * Domain model for listing ads: a non-null list of products.
 */
package com.zalvator.model.model.product.listing

import com.zalvator.model.model.product.ProductModel

data class GetProductListingAds(
    val items: List<ProductModel>
)
