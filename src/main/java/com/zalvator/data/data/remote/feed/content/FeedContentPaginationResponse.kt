/*
 * Binds the shared cursor-based pagination response to FeedContentResponse items.
 */
package com.zalvator.data.data.remote.feed.content

import com.zalvator.data.data.common.CursorPaginationResponse

class FeedContentPaginationResponse : CursorPaginationResponse<FeedContentResponse>()
