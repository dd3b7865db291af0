/*
 * Binds the shared DataResponse wrapper to a single PostResponse payload, the type FeedService
 * returns.
 */
package com.zalvator.data.data.remote.feed.content

import com.zalvator.data.data.common.DataResponse

class DataPostResponse : DataResponse<PostResponse>()
