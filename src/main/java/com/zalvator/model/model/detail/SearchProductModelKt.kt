/*
 * Builds search product models from full products and image-search items, with title mapped to
 * content; match is never set, and a null objectId yields null instead of a model.
 */
@file:JvmName("SearchProductModelKt")

package com.zalvator.model.model.detail

import com.zalvator.model.model.product.ProductImageSearchItemModel
import com.zalvator.model.model.product.ProductModel

fun ProductModel.toSearchProductModel(): SearchProductModel? {
    return try {
        // The image is the first gallery entry's URL, and the seller name falls back to shopName.
        SearchProductModel(
            id = objectId!!,
            imgUrl = gallery?.firstOrNull()?.url,
            content = title,
            sellerName = seller?.name ?: shopName
        )
    } catch (ex: Exception) {
        null
    }
}

fun ProductImageSearchItemModel.toSearchProductModel(): SearchProductModel? {
    return try {
        SearchProductModel(
            id = objectId!!,
            imgUrl = imageUrl,
            content = title,
            sellerName = shopName
        )
    } catch (ex: Exception) {
        null
    }
}
