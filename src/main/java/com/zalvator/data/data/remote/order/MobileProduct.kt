/*
 * Declares read-only product properties, each nullable, such as prices, discount, quantity and a
 * warranty, that every implementing class must supply.
 */
package com.zalvator.data.data.remote.order

import com.zalvator.data.data.remote.maintenance.warranty.WarrantyResponse

interface MobileProduct {
    val categoryId: Int?
    val collectionName: String?
    val discount: Double?
    val id: String?
    val imageUrl: String?
    val price: Double?
    val priceOriginal: Double?
    val productId: String?
    val quantity: Int?
    val title: String?
    val warranty: WarrantyResponse?
    val isUserReviewed: Boolean?
}
