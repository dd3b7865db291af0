/*
 * Carries the single id needed to request one product's details.
 */
package com.zalvator.data.data.remote.product.detail

data class GetProductRequest(val productId: String)
