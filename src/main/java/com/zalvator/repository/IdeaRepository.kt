/*
 * Declares reads for the idea feed, blogs and hashtags, plus following and unfollowing hashtags.
 * Feed results come in three shapes. getFeed emits one CursorPaginationModel page, the paging
 * methods emit PagingData streams, and getFeedPostBySellerId emits a plain List. Every member
 * suspends and returns a Flow.
 */
package com.zalvator.repository

import androidx.paging.PagingData
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.model.model.common.CursorPaginationModel
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import kotlinx.coroutines.flow.Flow

interface IdeaRepository {
    suspend fun getFeed(request: GetFeedContentRequest): Flow<CursorPaginationModel<IdeaFeedContentModel>>

    suspend fun getBlogHashtags(): Flow<List<IdeaHashTagModel>>

    suspend fun getTrendingIdeaHashtags(): Flow<List<IdeaHashTagModel>>

    suspend fun getHashtag(hashtagId: String): Flow<IdeaHashTagModel>

    suspend fun getHighlightIdeaHashtag(): Flow<IdeaHashTagModel>

    suspend fun getHighlightIdeaPosts(): Flow<List<HighlightIdeaPostModel>>

    /**
     * Takes the same GetFeedContentRequest as getFeed but emits PagingData, which the AndroidX
     * Paging library loads page by page as it is collected.
     */
    suspend fun getFeedPaging(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>>

    suspend fun followHashtag(hashtagId: String): Flow<Unit>

    suspend fun unfollowHashtag(hashtagId: String): Flow<Unit>

    suspend fun getBlogs(request: GetBlogsRequest): Flow<PagingData<IdeaBlogModel>>

    /**
     * Also takes GetFeedContentRequest, so the style filter is carried inside that request object.
     */
    suspend fun getFeedPostByStyleId(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>>

    suspend fun getSimilarPosts(postId: String): Flow<List<PostSimilarModel>>

    /**
     * Takes the same request as getFeedPostPagingBySellerId but returns a List instead of
     * PagingData.
     */
    suspend fun getFeedPostBySellerId(request: GetFeedContentRequest): Flow<List<IdeaFeedContentModel>>

    suspend fun getFeedPostPagingBySellerId(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>>
}
