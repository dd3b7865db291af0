/*
 * Converts cart response objects into domain models field by field, and the top-level mapper
 * delegates to the item and meta mappers.
 */
package com.zalvator.model.model.cart

import com.zalvator.data.data.remote.cart.AddCartV2Response
import com.zalvator.data.data.remote.cart.DataResponse
import com.zalvator.data.data.remote.cart.MetaResponse

fun MetaResponse.mapToDomain() = MetaModel(
	count = count,
)

fun DataResponse.mapToDomain() = DataModel(
	id = id,
	skuNumber = skuNumber,
	title = title,
	imageUrl = imageUrl,
	quantity = quantity,
)

fun AddCartV2Response.mapToDomain() = AddCartV2Model(
	data = data?.map { it.mapToDomain() },
	meta = meta?.mapToDomain(),
)
