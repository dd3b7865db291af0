/*
 * Carries an optional hashtag filter and offset and limit paging values for a blog request.
 */
package com.zalvator.data.data.remote.feed.content

data class GetBlogsRequest (

    val hashtagId : String? = null,
    val offset : Int? = null,
    val limit : Int? = null
)
