/*
 * Converts a seller profile into a search seller entry, returning null rather than throwing.
 */
@file:JvmName("SearchSellerModelKt")

package com.zalvator.model.model.detail

import com.zalvator.model.model.seller.SellerProfileModel

fun SellerProfileModel.toSearchSellerModel(): SearchSellerModel? {
    return try {
        SearchSellerModel(
            this.objectId!!,
            this.imageUrl,
            this.name,
            this.totalItems,
            this.rating
        )
    } catch (e: Exception) {
        // A null objectId makes the !! throw, and that or any other exception here yields null.
        null
    }
}
