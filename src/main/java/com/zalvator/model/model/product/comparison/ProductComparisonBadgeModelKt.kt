/*
 * Copies a comparison badge response into ProductComparisonBadgeModel field for field.
 */
@file:JvmName("ProductComparisonBadgeModelKt")

package com.zalvator.model.model.product.comparison

import com.zalvator.data.data.remote.product.comparison.GetProductComparisonBadgeResponse

/**
 * Every field is passed explicitly, so response nulls carry through and the model's defaults are
 * not used.
 */
fun GetProductComparisonBadgeResponse.mapToDomain() = ProductComparisonBadgeModel(
    title = title,
    isDisplay = isDisplay,
    skuNumbers = skuNumbers
)
