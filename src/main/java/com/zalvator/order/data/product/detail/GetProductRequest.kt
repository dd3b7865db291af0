/*
 * Carries the single required product id for fetching one product's details.
 */
package com.zalvator.order.data.product.detail

data class GetProductRequest(val productId: String)
