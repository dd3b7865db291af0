/*
 * Holds one required, non-null product ID; it has no default.
 */
package com.zalvator.data.data.remote.product.listing

data class GetRoomScenesRequest (
    val productId: String,
)
