/*
 * Converts the network review response and its per-rating entries into ReviewRatingModel by
 * copying fields one to one; a null detail list stays null rather than becoming empty.
 */
package com.zalvator.model.model.product.detail

import com.zalvator.data.data.remote.product.detail.GetProductResponse

fun GetProductResponse.Review.mapToDomain(): ReviewRatingModel {
    return ReviewRatingModel(
        rating = this.rating,
        ratingCount = this.ratingCount,
        ratingDetail = this.ratingDetail?.map { it.mapToDomain() }
    )
}

fun GetProductResponse.Review.RatingDetail.mapToDomain(): ReviewRatingModel.RatingDetail {
    return ReviewRatingModel.RatingDetail(
        rating = this.rating,
        ratingCount = this.ratingCount
    )
}
