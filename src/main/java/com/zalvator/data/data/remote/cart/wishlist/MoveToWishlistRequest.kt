/*
 * Carries an optional list of products to move to the wishlist.
 */
package com.zalvator.data.data.remote.cart.wishlist

data class MoveToWishlistRequest(
    val items: List<ProductToWishlist>? = null
)
