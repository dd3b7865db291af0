/*
 * Converts a review response into its domain model, passing each possibly missing field through
 * toDefaultValue and mapping each asset with the common asset mapper.
 */
@file:JvmName("GetProductReviewModelKt")

package com.zalvator.model.model.product.review

import com.zalvator.data.data.remote.product.review.GetProductReviewV2Response
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.mapToDomain
import kotlin.random.Random

fun GetProductReviewV2Response.mapToDomain(): GetProductReviewModel {
    // objectId is not read from the response but drawn at random on each call, so mapping the same
    // response twice gives models with different objectId values that are not equal. A null assets
    // list skips the mapping and falls to toDefaultValue.
    return GetProductReviewModel(
        objectId = Random.nextInt().toString(),
        skuNumber = skuNumber.toDefaultValue(),
        displayName = displayName.toDefaultValue(),
        overallRating = overallRating.toDefaultValue(),
        comment = comment.toDefaultValue(),
        suggestionComment = suggestionComment.toDefaultValue(),
        assets = assets?.map { it.mapToDomain() }.toDefaultValue(),
        createdAt = createdAt.toDefaultValue(),
    )
}
