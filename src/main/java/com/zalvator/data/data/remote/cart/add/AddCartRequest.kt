/*
 * Cart add request keyed by productId; sampleItem defaults to false.
 */
package com.zalvator.data.data.remote.cart.add

data class AddCartRequest(
    val productId: String,
    val title: String? = null,
    val quantity: Long? = null,
    val sampleItem: Boolean = false
)
