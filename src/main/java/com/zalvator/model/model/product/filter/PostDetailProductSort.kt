/*
 * Lists a smaller set of three sort orders that implement ProductSort. They share the codes,
 * search-index codes and values of the matching FilterProductSort entries, but take their labels
 * from the common_sort string resources.
 */
package com.zalvator.model.model.product.filter

import androidx.annotation.StringRes
import com.zalvator.model.R

enum class PostDetailProductSort(
    override val code: String,
    override val algoliaCode: String,
    @StringRes override val label: Int,
    override val value: String
) : ProductSort {
    RECOMMENDED(
        code = "rel",
        algoliaCode = "default",
        label = R.string.common_sort_recommended,
        value = "Recommended"
    ),
    PRICE_LOW_TO_HIGH(
        code = "plh",
        algoliaCode = "price_low_to_high",
        label = R.string.common_sort_price_low_to_high,
        value = "Price Low to High"
    ),
    PRICE_HIGH_TO_LOW(
        code = "phl",
        algoliaCode = "price_high_to_low",
        label = R.string.common_sort_price_high_to_low,
        value = "Price High to Low"
    ),
}
