/*
 * Pages hashtag queries, defaulting to page 1 and limit 10, with an optional keyword.
 */
package com.zalvator.data.data.remote.ugc

data class GetUGCHashtagsRequest(
    val page: Int = 1,
    val limit: Int = 10,
    val keyword: String? = null
)
