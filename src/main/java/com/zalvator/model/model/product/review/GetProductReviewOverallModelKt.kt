/*
 * Maps the review summary response to its domain model field by field, passing every value through
 * toDefaultValue so that missing response fields get a fallback.
 */
@file:JvmName("GetProductReviewOverallModelKt")

package com.zalvator.model.model.product.review

import com.zalvator.data.data.remote.product.review.GetProductReviewOverallResponse
import com.zalvator.extension.toDefaultValue

/**
 * No state is shared, and the seven model fields take the same-named response fields one to one,
 * so any new model field needs a matching argument here.
 */
fun GetProductReviewOverallResponse.mapToDomain(): GetProductReviewOverallModel {
    return GetProductReviewOverallModel(
        total = total.toDefaultValue(),
        totalWithVariant = totalWithVariant.toDefaultValue(),
        overallRating = overallRating.toDefaultValue(),
        overallText = overallText.toDefaultValue(),
        productRating = productRating.toDefaultValue(),
        sellerRating = sellerRating.toDefaultValue(),
        deliveryRating = deliveryRating.toDefaultValue(),
    )
}
