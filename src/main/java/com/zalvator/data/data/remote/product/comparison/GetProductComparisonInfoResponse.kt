/*
 * Holds a product comparison result: a title and description, a list of Header entries, and a list
 * of Sku products. Each Sku keeps its own details in a map from a string key to an Info value.
 * Every type is a data class with defaults for all its fields, so each can be built with no
 * arguments.
 */
package com.zalvator.data.data.remote.product.comparison

data class GetProductComparisonInfoResponse(
    val title: String? = null,
    val description: String? = null,
    val headers: List<Header>? = null,
    val products: List<Sku>? = null
) {

    /**
     * Nested headers and products appear through their own toString overrides, so the whole tree
     * prints in one string.
     */
    override fun toString(): String {
        return "GetProductComparisonInfoResponse(title=$title, description=$description, headers=$headers, products=$products)"
    }

    data class Header(
        val key: String? = null,
        val meta: String? = null,
        val mobileMetaUrl: String? = null,
        val title: String? = null,
        val widthTitle: String? = null,
        val lengthTitle: String? = null,
        val heightTitle: String? = null
    ) {
        override fun toString(): String {
            return "Header(key=$key, meta=$meta, mobileMetaUrl=$mobileMetaUrl, title=$title, widthTitle=$widthTitle, lengthTitle=$lengthTitle, heightTitle=$heightTitle)"
        }
    }

    data class Sku(
        val skuNumber: String? = null,
        val name: String? = null,
        val image: String? = null,
        val inStock: Boolean = false,
        val originalPrice: Double? = null,
        val finalPrice: Double? = null,
        val finalPriceDisplayError: String? = null,
        val discountPercentage: Double? = null,
        val info: Map<String, Info>? = null
    ) {
        override fun toString(): String {
            return "Sku(skuNumber=$skuNumber, name=$name, image=$image, inStock=$inStock, originalPrice=$originalPrice, finalPrice=$finalPrice, finalPriceDisplayError=$finalPriceDisplayError, discountPercentage=$discountPercentage, info=$info)"
        }

        data class Info(
            val isPresent: Boolean? = null,
            val value: String? = null,
            val width: String? = null,
            val height: String? = null,
            val length: String? = null
        ) {
            override fun toString(): String {
                return "Info(isPresent=$isPresent, value=$value, width=$width, height=$height, length=$length)"
            }
        }
    }
}
