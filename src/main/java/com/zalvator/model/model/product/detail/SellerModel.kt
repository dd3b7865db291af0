/*
 * Holds a seller's profile for product detail as a parcelable value. mapToDomain copies every
 * field of the response's Seller unchanged, and two methods turn the rating and item count into
 * display strings.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.extension.prettyCount
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerModel(
    val objectId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val totalItems: Int? = null,
    val rating: Double? = null,
    val responseRateIn: Long? = null,
    val lastActiveAt: String? = null
) : Parcelable {
    fun getRatingDisplay(): String {
        // Uses one decimal in the device's default locale, so 4.0 shows as "4.0"; a null rating
        // shows "-".
        return rating?.let { String.format("%.1f", it) } ?: "-"
    }

    fun getTotalItemsDisplay(): String {
        // A null count passes through toDefaultValue before prettyCount.
        return totalItems.toDefaultValue().prettyCount()
    }
}

fun GetProductResponse.Seller.mapToDomain(): SellerModel {
    return SellerModel(
        objectId = objectId,
        name = name,
        imageUrl = imageUrl,
        totalItems = totalItems,
        rating = rating,
        responseRateIn = responseRateIn,
        lastActiveAt = lastActiveAt
    )
}
