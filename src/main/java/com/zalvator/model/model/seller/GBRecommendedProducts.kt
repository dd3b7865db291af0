/*
 * Pairs each recommended-products variant with its short string value.
 */
package com.zalvator.model.model.seller

enum class GBRecommendedProducts(val value: String) {
    OLD_RECOMMEND_PRODUCT(value = "a"),
    NEW_RECOMMEND_PRODUCT(value = "b")
}
