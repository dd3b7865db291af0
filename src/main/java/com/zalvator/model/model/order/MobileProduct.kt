/*
 * Declares read-only product fields, all nullable, for order product types to expose.
 */
package com.zalvator.model.model.order

interface MobileProduct {
    val id: String?
    val collectionName: String?
    val discount: Double?
    val imageUrl: String?
    val price: Double?
    val priceOriginal: Double?
    val productId: String?
    val quantity: Int?
    val title: String?
    val categoryId: Int?
    val isUserReviewed: Boolean?
}
