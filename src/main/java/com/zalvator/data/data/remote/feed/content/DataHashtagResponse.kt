/*
 * Binds the shared DataResponse wrapper to a hashtag payload nested in PostResponse.
 */
package com.zalvator.data.data.remote.feed.content

import com.zalvator.data.data.common.DataResponse

class DataHashtagResponse : DataResponse<PostResponse.HashtagResponse>()
