/*
 * Wraps one product detail response as the request for updating product history.
 */
package com.zalvator.data.data.remote.product.history

import com.zalvator.data.data.remote.product.detail.GetProductResponse

data class UpdateProductHistoryRequest
(
    val product: GetProductResponse
)
