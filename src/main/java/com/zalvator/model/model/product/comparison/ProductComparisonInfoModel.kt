/*
 * Holds a product comparison table in domain form: headers describe the compared attributes, and
 * each Sku carries its own values in an info map keyed by string. Every field defaults to null
 * except inStock, which defaults to false, so partly filled data still builds.
 */
package com.zalvator.model.model.product.comparison

data class ProductComparisonInfoModel(
    val title: String? = null,
    val description: String? = null,
    val headers: List<Header>? = null,
    val products: List<Sku>? = null,
) {
    /**
     * One column of the comparison, with separate width, length and height titles kept apart from
     * the single title.
     */
    data class Header(
        val key: String? = null,
        val meta: String? = null,
        val mobileMetaUrl: String? = null,
        val title: String? = null,
        val widthTitle: String? = null,
        val lengthTitle: String? = null,
        val heightTitle: String? = null,
    )

    /**
     * One compared product; prices stay nullable Doubles, so a missing price remains null rather
     * than becoming zero.
     */
    data class Sku(
        val skuNumber: String? = null,
        val name: String? = null,
        val image: String? = null,
        val inStock: Boolean = false,
        val originalPrice: Double? = null,
        val finalPrice: Double? = null,
        val finalPriceDisplayError: String? = null,
        val discountPercentage: Double? = null,
        val info: Map<String, Info>? = null,
    ) {
        /**
         * One cell for a product, where presence, value and the three dimension strings are all
         * optional.
         */
        data class Info(
            val isPresent: Boolean? = null,
            val value: String? = null,
            val width: String? = null,
            val height: String? = null,
            val length: String? = null,
        )
    }
}
