/*
 * Describes one item by id, quantity and selected flag, each defaulting to null.
 */
package com.zalvator.data.data.remote.cart.update

data class UpdateCartItem(
    val id: String? = null,
    val quantity: Int? = null,
    val selected: Boolean? = null,
)
