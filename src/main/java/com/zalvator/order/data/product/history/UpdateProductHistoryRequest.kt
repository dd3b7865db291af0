/*
 * Wraps one ProductModel as the whole payload for a product history update.
 */
package com.zalvator.order.data.product.history

import com.zalvator.model.model.product.ProductModel

data class UpdateProductHistoryRequest(
    val product: ProductModel
)
