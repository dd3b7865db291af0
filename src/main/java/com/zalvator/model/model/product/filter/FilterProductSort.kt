/*
 * Lists the five product sort orders, each with a short code, a search-index code, a string
 * resource label and a plain English value. These four properties override those of ProductSort.
 * The codes rel, plh and phl also appear in PostDetailProductSort. Because toProductSortType
 * compares codes only against this enum, those strings always resolve here.
 */
package com.zalvator.model.model.product.filter

import androidx.annotation.StringRes
import com.zalvator.model.R

enum class FilterProductSort(
    override val code: String,
    override val algoliaCode: String,
    @StringRes override val label: Int,
    override val value: String
) :
    ProductSort {
    /**
     * Its search-index code is the generic default rather than a named order.
     */
    RECOMMENDED(
        code = "rel",
        algoliaCode = "default",
        label = R.string.filter_sort_by_recommended,
        value = "Recommended"
    ),
    BEST_SELLING(
        code = "bsp",
        algoliaCode = "best_selling",
        label = R.string.filter_sort_by_best_selling,
        value = "Best Selling"
    ),
    NEW_ARRIVAL(
        code = "nal",
        algoliaCode = "new_arrival",
        label = R.string.filter_sort_by_new_arrival,
        value = "New Arrival"
    ),
    PRICE_LOW_TO_HIGH(
        code = "plh",
        algoliaCode = "price_low_to_high",
        label = R.string.filter_sort_by_price_low_to_high,
        value = "Price Low to High"
    ),
    PRICE_HIGH_TO_LOW(
        code = "phl",
        algoliaCode = "price_high_to_low",
        label = R.string.filter_sort_by_price_high_to_low,
        value = "Price High to Low"
    ),
}
