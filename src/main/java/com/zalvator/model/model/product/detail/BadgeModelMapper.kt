/*
 * Copies a response badge into BadgeModel field for field, and the JvmName annotation sets the
 * Java-facing class name.
 */
@file:JvmName("BadgeModelKt")

package com.zalvator.model.model.product.detail

import com.zalvator.data.data.remote.product.detail.GetProductResponse

fun GetProductResponse.Badge.mapToDomain(): BadgeModel {
    return BadgeModel(
        objectId = objectId,
        type = type,
        imageUrl = imageUrl
    )
}
