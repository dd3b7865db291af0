/*
 * Bundles an all-selected flag, UpdateCartItem entries and MetaItem coupons, each nullable.
 */
package com.zalvator.data.data.remote.cart.update

data class UpdateCartV2Request(
    val isAllSelected: Boolean? = null,
    val items: List<UpdateCartItem>? = null,
    val meta: MetaItem? = null,
)
