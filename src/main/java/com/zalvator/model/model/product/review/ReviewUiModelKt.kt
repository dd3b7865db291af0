/*
 * Builds ReviewUiModel from two source review types, passing each non-null field through
 * toDefaultValue.
 */
package com.zalvator.model.model.product.review

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.mapToAssetModel

/**
 * Rating is converted to Double, and each image becomes an AssetModel; delivery, collection and
 * tags are copied across.
 */
fun ReviewModel.mapToUiModel() = ReviewUiModel(
    objectId = objectId.toDefaultValue(),
    skuNumber = skuNumber.toDefaultValue(),
    displayName = displayName.toDefaultValue(),
    overallRating = rating.toDefaultValue().toDouble(),
    createdAt = createdAt.toDefaultValue(),
    comment = comment,
    suggestionComment = suggestionComment,
    assets = images?.map { it.mapToAssetModel() },
    deliveredBy = deliveredBy,
    collection = collection,
    tags = tags,
)

/**
 * Rating and assets are used as given, while deliveredBy, collection and tags keep their null
 * defaults.
 */
fun GetProductReviewModel.mapToUiModel() = ReviewUiModel(
    objectId = objectId.toDefaultValue(),
    skuNumber = skuNumber.toDefaultValue(),
    displayName = displayName.toDefaultValue(),
    overallRating = overallRating.toDefaultValue(),
    createdAt = createdAt.toDefaultValue(),
    comment = comment,
    suggestionComment = suggestionComment,
    assets = assets,
)
