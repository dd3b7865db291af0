/*
 * Supplies ordered lists of sort options, and converts a short sort code to a FilterProductSort
 * and then to its search-index code. Both list getters build a new list on each read, in the order
 * shown.
 */
package com.zalvator.model.model.product.filter

val filterProductSortList: List<FilterProductSort>
    get() = listOf(
        FilterProductSort.RECOMMENDED,
        FilterProductSort.BEST_SELLING,
        FilterProductSort.NEW_ARRIVAL,
        FilterProductSort.PRICE_LOW_TO_HIGH,
        FilterProductSort.PRICE_HIGH_TO_LOW,
    )

/**
 * Holds only three PostDetailProductSort orders, with no best selling or new arrival entries.
 */
val productDetailProductSortList: List<PostDetailProductSort>
    get() = listOf(
        PostDetailProductSort.RECOMMENDED,
        PostDetailProductSort.PRICE_LOW_TO_HIGH,
        PostDetailProductSort.PRICE_HIGH_TO_LOW,
    )

/**
 * Matching is exact and case-sensitive, so "REL" or any other unknown string gives null.
 */
fun String.toProductSortType(): FilterProductSort? =
    when (this) {
        FilterProductSort.RECOMMENDED.code -> FilterProductSort.RECOMMENDED
        FilterProductSort.BEST_SELLING.code -> FilterProductSort.BEST_SELLING
        FilterProductSort.NEW_ARRIVAL.code -> FilterProductSort.NEW_ARRIVAL
        FilterProductSort.PRICE_LOW_TO_HIGH.code -> FilterProductSort.PRICE_LOW_TO_HIGH
        FilterProductSort.PRICE_HIGH_TO_LOW.code -> FilterProductSort.PRICE_HIGH_TO_LOW
        else -> null
    }

/**
 * For example, "bsp" yields "best_selling", while an unknown code yields null.
 */
fun String.mapToAlgoliaCode(): String? =
    toProductSortType()?.algoliaCode
