/*
 * Holds a product id, a current product id and a quantity, all defaulting to null.
 */
package com.zalvator.data.data.remote.cart.update

class UpdateProductRequest(
    val productId: String? = null,
    val currentProductId: String? = null,
    val quantity: Int? = null,
)
