/*
 * Describes one product entry by sku, quantity, seller, title, type, prices, image and currency,
 * with every field nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.checkout.update

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class InvalidProductRequest (
    val skuNumber: String? = null,
    val quantity: Int? = null,
    val sellerId: String? = null,
    val title: String? = null,
    val type: String? = null,
    val imageTagLabel: String? = null,
    val price: Double? = null,
    val priceOriginal: Double? = null,
    val imageUrl: String? = null,
    val collectionName: String? = null,
    val currency: String? = null
) : Parcelable
