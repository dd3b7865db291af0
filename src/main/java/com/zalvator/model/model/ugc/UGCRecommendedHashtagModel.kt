/*
 * Optional id and name pair for one recommended hashtag.
 */
package com.zalvator.model.model.ugc

data class UGCRecommendedHashtagModel(
    val hashtagId: String? = null,
    val hashtagName: String? = null
)
