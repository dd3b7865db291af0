/*
 * Request body holding one optional product id, null by default.
 */
package com.zalvator.data.data.remote.product.wishlist

data class PostProductWishlistRequest(
    val productId: String? = null
)
