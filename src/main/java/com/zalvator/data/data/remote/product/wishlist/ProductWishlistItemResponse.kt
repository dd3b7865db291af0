/*
 * Holds the product, price, stock and seller data of one wishlist entry. Every field is nullable
 * and defaults to null, except comingSoon and inStock, which are non-null and default to false.
 */
package com.zalvator.data.data.remote.product.wishlist

data class ProductWishlistItemResponse(
    val bulkQuantity: Int? = null,
    val productId: String? = null,
    val originalPrice: Double? = null,
    val bulkPrice: Double? = null,
    val skuName: String? = null,
    val unit: String? = null,
    val sellerId: Int? = null,
    val minQuantity: Int? = null,
    val comingSoon: Boolean = false,
    val price: Double? = null,
    val imageUrl: String? = null,
    val inStock: Boolean = false,
    val categoryId: Int? = null
)
