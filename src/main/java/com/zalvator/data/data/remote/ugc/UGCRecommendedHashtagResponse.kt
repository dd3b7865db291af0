/*
 * One recommended hashtag from the server; either field may be null.
 */
package com.zalvator.data.data.remote.ugc

data class UGCRecommendedHashtagResponse(
    val hashtagId: String? = null,
    val hashtagName: String? = null
)
