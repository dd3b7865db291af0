/*
 * Carries an optional badge title and SKU number list, with the display flag false unless set.
 */
package com.zalvator.data.data.remote.product.comparison

data class GetProductComparisonBadgeResponse(
    val title: String? = null,
    val isDisplay: Boolean = false,
    val skuNumbers: List<String>? = null
)
