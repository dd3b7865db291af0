/*
 * Copies a recommended-hashtag response's id and name unchanged into the domain model, passing
 * nulls through.
 */
@file:JvmName("UGCRecommendedHashtagModelKt")

package com.zalvator.model.model.ugc

import com.zalvator.data.data.remote.ugc.UGCRecommendedHashtagResponse

fun UGCRecommendedHashtagResponse.mapToDomain(): UGCRecommendedHashtagModel {
    return UGCRecommendedHashtagModel(
        this.hashtagId,
        this.hashtagName
    )
}
