/*
 * Request keyed by a required SKU, with optional placement and count.
 */
package com.zalvator.data.data.remote.product.detail

data class GetProductViewXAlsoViewYRequest(
    val placement: String? = null,
    val skuNumber: String,
    val numResults: Int? = null,
)
