/*
 * Comparison badge value; its defaults describe a hidden badge with no title or SKUs.
 */
package com.zalvator.model.model.product.comparison

data class ProductComparisonBadgeModel(
    val title: String? = null,
    val isDisplay: Boolean = false,
    val skuNumbers: List<String>? = null
)
