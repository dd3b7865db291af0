/*
 * Holds one wishlist product's nullable listing fields and turns its three prices into display
 * text.
 */
package com.zalvator.model.model.product.wishlist

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

/**
 * Every field has a default, so an instance can be built from partial data.
 */
data class ProductWishlistModel(
    val bulkQuantity: Int? = null,
    val productId: String? = null,
    val originalPrice: Double? = null,
    val bulkPrice: Double? = null,
    val skuName: String? = null,
    val unit: String? = null,
    val sellerId : Int? = null,
    val minQuantity : Int? = null,
    val comingSoon : Boolean = false,
    val price: Double? = null,
    val imageUrl: String? = null,
    val inStock: Boolean = false,
    val categoryId: Int? = null
) {

    fun getPriceDisplayFormatted(): String {
        // A null price skips currency formatting, and null goes straight to toDefaultValue.
        return price?.toCurrencyFormat().toDefaultValue()
    }

    fun getPriceOriginalDisplayFormatted(): String {
        // Same null handling, applied to originalPrice.
        return originalPrice?.toCurrencyFormat().toDefaultValue()
    }

    /**
     * Formats the bulk price, or returns the default text when bulkPrice is null.
     */
    fun getPricePackageDisplayFormatted(): String {
        return bulkPrice?.toCurrencyFormat().toDefaultValue()
    }
}
