/*
 * Maps a carts-count response to its domain model, copying the count unchanged.
 */
package com.zalvator.model.model.cart

import com.zalvator.data.data.remote.cart.GetCartsCountResponse

fun GetCartsCountResponse.mapToDomain() = CartsCountModel(
	count = count,
)
