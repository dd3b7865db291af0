/*
 * Review filter state: an images toggle with its count, and one toggle per star rating.
 */
package com.zalvator.model.model.product.review

data class ProductReviewsFiltersUiModel(
    val image: Image,
    val rates: List<Rate>
) {
    /**
     * selected is a var, so a filter can be toggled in place.
     */
    data class Rate(
        val rating: Int = 0,
        val count: Int = 0,
        var selected: Boolean = false
    )
    data class Image(
        val imageCount: Int = 0,
        var selected: Boolean = false
    )
}
