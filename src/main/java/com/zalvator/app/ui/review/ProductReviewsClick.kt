/*
 * Click events the review screens pass to the activity's handleClick; OnImageClick carries the
 * review list and the tapped position, and ApplyFilterClick carries the chosen filters.
 */
package com.zalvator.app.ui.review

import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import com.zalvator.model.model.product.review.ReviewUiModel

sealed class ProductReviewsClick {
    data object Refresh : ProductReviewsClick()
    data object OnBackClick : ProductReviewsClick()

    // view all images
    data object OnMoreImagesClick : ProductReviewsClick()

    // click an image

    data class OnImageClick(val data: List<ReviewUiModel>, val index: Int) :
        ProductReviewsClick()

    data class ApplyFilterClick(val filters: ProductReviewsFiltersUiModel) :
        ProductReviewsClick()
}
