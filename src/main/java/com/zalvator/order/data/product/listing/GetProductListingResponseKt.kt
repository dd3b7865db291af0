/*
 * Builds a Pagination of ProductModel from a listing response: each item is converted with the
 * detail mapToDomain JSON round trip, count is copied unchanged, and a null items list stays null.
 */
@file:JvmName("GetProductListingResponseKt")

package com.zalvator.order.data.product.listing

import com.zalvator.model.model.product.ProductModel
import com.zalvator.order.data.product.detail.mapToDomain
import com.zalvator.order.model.gateway.common.Pagination

fun GetProductListingResponse.mapToDomain(): Pagination<ProductModel> = Pagination(
    items = items?.map { it.mapToDomain() },
    count = count
)
