/*
 * Names one product by id and SKU number, both optional.
 */
package com.zalvator.data.data.remote.cart.wishlist

data class ProductToWishlist(
    val id: String? = null,
    val skuNumber: String? = null
)
