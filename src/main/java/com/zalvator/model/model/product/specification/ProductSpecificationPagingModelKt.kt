/*
 * Builds a specification page from a list response, keeping only entries that convert.
 */
@file:JvmName("ProductSpecificationPagingModelKt")

package com.zalvator.model.model.product.specification

import com.zalvator.data.data.remote.product.specification.GetProductSpecificationListResponse

fun GetProductSpecificationListResponse.toPaginationModel(): ProductSpecificationPagingModel = ProductSpecificationPagingModel(
    imageUrl = this.imageUrl,
    count = this.count,
    items = this.items?.map {
        // Each entry becomes a model, or null when its title or value is missing.
        it.toDomainModel()
    }?.mapNotNull {
        // Drops those nulls, so three entries with one lacking a title give two items. A null
        // items list stays null.
        it
    }
)
