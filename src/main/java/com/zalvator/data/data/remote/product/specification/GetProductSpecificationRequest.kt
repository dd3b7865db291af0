/*
 * Holds one nullable product id, defaulting to null, as the request's only field.
 */
package com.zalvator.data.data.remote.product.specification

data class GetProductSpecificationRequest(
    val productId: String? = null
)
