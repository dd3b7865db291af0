/*
 * Pairs a product id with a seller id, both nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.checkout.move

data class MoveProductRequest(
    val productId: String? = null,
    val sellerId: String? = null,
)
