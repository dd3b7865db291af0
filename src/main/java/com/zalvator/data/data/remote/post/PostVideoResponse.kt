/*
 * Concrete paginated type whose items are PostResponse posts, returned by the recommended-videos
 * endpoint.
 */
package com.zalvator.data.data.remote.post

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.feed.content.PostResponse

class PostVideoResponse : PaginationResponse<PostResponse>()
