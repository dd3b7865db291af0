/*
 * Turns wishlist network responses into domain wishlist models. The paged mapping runs each item
 * through the checking item mapping and keeps only the items that pass. mapToWishList does no
 * check at all.
 */
@file:JvmName("ProductWishlistModelKt")

package com.zalvator.model.model.product.wishlist

import com.zalvator.data.data.remote.product.wishlist.ProductWishlistItemResponse
import com.zalvator.data.data.remote.product.wishlist.ProductWishlistResponse
import com.zalvator.model.model.product.common.PaginationModel

/**
 * Counts a value as missing when it is null, empty, or the literal text "null". For example, a
 * skuName of "null" is treated the same as a null skuName.
 */
private fun String?.isNull(): Boolean {
    return (this == "null" || this == null || this.isEmpty())
}

fun ProductWishlistResponse.mapToDomain(): PaginationModel<ProductWishlistModel> {
    // Items rejected by the item mapping are dropped, so count covers only kept items and can
    // be smaller than the response; a null items list gives null items and count.
    val wishLists = this.items?.mapNotNull { it.mapToDomain() }
    return PaginationModel(
        items = wishLists,
        count = wishLists?.size,
    )
}

/**
 * Copies every field with no check, unlike mapToDomain, so the model can keep a null, empty or
 * "null" skuName or productId.
 */
fun ProductWishlistItemResponse.mapToWishList(): ProductWishlistModel {
    return ProductWishlistModel(
        bulkQuantity = this.bulkQuantity,
        productId = this.productId,
        originalPrice = this.originalPrice,
        bulkPrice = this.bulkPrice,
        skuName = this.skuName,
        unit = this.unit,
        sellerId = this.sellerId,
        minQuantity = this.minQuantity,
        comingSoon = this.comingSoon,
        price = this.price,
        imageUrl = this.imageUrl,
        inStock = this.inStock,
        categoryId = this.categoryId,
    )
}

fun ProductWishlistItemResponse.mapToDomain(): ProductWishlistModel? {
    // An item is rejected only when skuName or productId is missing. Every other field may be null
    // and still passes through unchanged.
    if (this.skuName.isNull() || this.productId.isNull()) {
        return null
    }
    return ProductWishlistModel(
        bulkQuantity = this.bulkQuantity,
        productId = this.productId,
        originalPrice = this.originalPrice,
        bulkPrice = this.bulkPrice,
        skuName = this.skuName,
        unit = this.unit,
        sellerId = this.sellerId,
        minQuantity = this.minQuantity,
        comingSoon = this.comingSoon,
        price = this.price,
        imageUrl = this.imageUrl,
        inStock = this.inStock,
        categoryId = this.categoryId,
    )
}
