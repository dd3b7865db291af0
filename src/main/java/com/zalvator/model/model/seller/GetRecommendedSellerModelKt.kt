/*
 * Maps the recommended-seller response to GetRecommendedSellerModel, passing isDefault and the
 * items list straight through.
 */
@file:JvmName("GetRecommendedSellerModelKt")

package com.zalvator.model.model.seller

import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerResponse

fun GetRecommendedSellerResponse.mapToDomain(): GetRecommendedSellerModel = GetRecommendedSellerModel(
    isDefault = isDefault,
    items = items
)
