/*
 * Maps a TagResponse to TagModel, sending each field through toDefaultValue in constructor order;
 * JvmName sets the Java class name to TagModelKt.
 */
@file:JvmName("TagModelKt")

package com.zalvator.model.model.product

import com.zalvator.data.data.remote.product.detail.TagResponse
import com.zalvator.extension.toDefaultValue

fun TagResponse.mapToDomain(): TagModel {
    return TagModel(
        code.toDefaultValue(),
        type.toDefaultValue(),
        imageUrl.toDefaultValue(),
        subImageUrl.toDefaultValue(),
        trackingValue.toDefaultValue()
    )
}
