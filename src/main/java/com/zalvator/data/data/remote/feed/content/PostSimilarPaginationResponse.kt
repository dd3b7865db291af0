/*
 * Binds the shared cursor-pagination response to PostSimilarResponse items without adding members.
 */
package com.zalvator.data.data.remote.feed.content

import com.zalvator.data.data.common.CursorPaginationResponse

class PostSimilarPaginationResponse : CursorPaginationResponse<PostSimilarResponse>()
