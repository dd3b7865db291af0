/*
 * Converts a remote lifestyle response into LifestyleModel, copying id, name, color and image URL
 * unchanged.
 */
package com.zalvator.model.model.lifestyle

import com.zalvator.data.data.remote.lifestyle.LifestyleResponse

fun LifestyleResponse.mapToDomain(): LifestyleModel {
    return LifestyleModel(
        id = id,
        name = name,
        color = color,
        imageUrl = imageUrl
    )
}
