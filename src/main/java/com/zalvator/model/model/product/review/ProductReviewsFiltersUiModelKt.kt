/*
 * Rebuilds filter state from a fetched filter, copying each earlier selection flag onto the new
 * counts.
 */
@file:JvmName("ProductReviewsFiltersUiModelKt")

package com.zalvator.model.model.product.review

import com.zalvator.extension.toDefaultValue

fun GetProductReviewsModel.Filter.mapToDomain(
    selectedFilters: ProductReviewsFiltersUiModel?
): ProductReviewsFiltersUiModel {
    return ProductReviewsFiltersUiModel(
        image = ProductReviewsFiltersUiModel.Image(
            imageCount = this.imageCount,
            selected = selectedFilters?.image?.selected.toDefaultValue()
        ),
        rates = this.rates.map { rate ->
            ProductReviewsFiltersUiModel.Rate(
                rating = rate.rating,
                count = rate.count,
                selected = selectedFilters?.rates?.firstOrNull {
                    // Matched by rating value: with 5 selected before and 4 new, 5 keeps its flag;
                    // 4 finds no match, so toDefaultValue gets null.
                    it.rating == rate.rating
                }?.selected.toDefaultValue()
            )
        }
    )
}
