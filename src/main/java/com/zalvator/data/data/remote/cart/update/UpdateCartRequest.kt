/*
 * Pairs a product id with a quantity and an active flag, all nullable.
 */
package com.zalvator.data.data.remote.cart.update

data class UpdateCartRequest(
    val productId: String? = null,
    val quantity: Int? = null,
    val active: Boolean? = null,
)
