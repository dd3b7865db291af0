/*
 * Maps two different remote tag types onto the shared TagModel, copying each field unchanged.
 */
@file:JvmName("TagModelKt")

package com.zalvator.model.model.product.common

import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.product.listing.product.Tag

/**
 * Used for tags nested in the product detail response.
 */
fun GetProductResponse.Tag.mapToDomain() = TagModel(
    imageUrl = imageUrl,
    objectId = objectId,
    title = title
)

/**
 * Same mapping for the listing package's Tag type.
 */
fun Tag.mapToDomain() = TagModel(
    imageUrl = imageUrl,
    objectId = objectId,
    title = title
)
