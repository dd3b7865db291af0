/*
 * Binds the shared response wrapper to a payload of post hashtag entries.
 */
package com.zalvator.data.data.remote.search.hashtag

import com.zalvator.data.data.common.DataResponse
import com.zalvator.data.data.remote.feed.content.PostResponse

class DataHashtagsResponse: DataResponse<List<PostResponse.HashtagResponse>>()
