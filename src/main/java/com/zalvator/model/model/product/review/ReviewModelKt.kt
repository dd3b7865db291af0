/*
 * Turns remote review responses into domain models: each page item is mapped, and the count is
 * carried into a PaginationModel.
 */
@file:JvmName("ReviewModelKt")

package com.zalvator.model.model.product.review

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.review.GetProductReview
import com.zalvator.data.data.remote.product.review.GetProductReviewsResponse
import com.zalvator.model.model.product.common.PaginationModel

fun GetProductReviewsResponse.mapToDomain(): PaginationModel<ReviewModel> = PaginationModel(
    items?.map { review -> review.mapToDomain() },
    count
)

/**
 * This is a Gson round trip, so only fields whose JSON names match ReviewModel's are kept.
 */
fun GetProductReview.mapToDomain(): ReviewModel = Gson().fromJson(
    Gson().toJson(this),
    ReviewModel::class.java
)
