/*
 * Wraps an optional list of product reviews for image display, null by default.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.review.GetProductReviewModel

data class ReviewImagesUiState(
    val images: List<GetProductReviewModel>? = null
)
