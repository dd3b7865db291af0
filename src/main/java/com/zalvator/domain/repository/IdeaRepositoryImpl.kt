/*
 * Reads the idea feed, style and seller posts, blogs and hashtags from IdeaService, and follows or
 * unfollows hashtags. Single-page calls go through BaseServiceFlow: callService makes the request,
 * mapResponse converts the reply, and execute returns the flow. Paged lists use Paging 3 Pagers.
 * Feed, style and seller paging share feedPaging, which builds a BasePagingCursorFlow for each
 * PagingSource and passes each load key as the server cursor to a fetch lambda. Blogs use
 * IdeaBlogsPagingSource instead. getFeedPage and getSellerPostsPage hold the query mapping, so the
 * single-page and paged variants send the same parameters.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.zalvator.data.data.remote.feed.content.FeedContentPaginationResponse
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.idea.HighlightIdeaPostResponse
import com.zalvator.data.data.remote.idea.IdeaBlogHashtagResponse
import com.zalvator.data.data.remote.idea.IdeaService
import com.zalvator.domain.paging.idea.IdeaBlogsPagingSource
import com.zalvator.domain.repository.base.BasePagingCursorFlow
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.CursorPaginationModel
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.mapToDomain
import com.zalvator.model.model.idea.content.mapToDomainPostSimilar
import com.zalvator.model.model.idea.content.mapToFeedExtraItemModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Idea feed, posts, blogs and hashtags from the idea service. The paged feeds follow the server's
 * nextToken cursor.
 */
class IdeaRepositoryImpl(
    private val service: IdeaService,
) : IdeaRepository {
    /**
     * Page sizes used by PagingConfig when the request has no limit. For the feeds, the service
     * itself still receives request.limit, which may be null.
     */
    companion object {
        const val FEED_PAGE_SIZE = 10
        const val BLOG_PAGE_SIZE = 10
    }

    override suspend fun getFeed(request: GetFeedContentRequest): Flow<CursorPaginationModel<IdeaFeedContentModel>> {
        return object : BaseServiceFlow<FeedContentPaginationResponse, CursorPaginationModel<IdeaFeedContentModel>>() {
            override suspend fun callService(): FeedContentPaginationResponse {
                // request.nextToken selects the page; null asks for the first one, as in
                // feedPaging.
                return getFeedPage(request, request.nextToken)
            }

            override fun mapResponse(from: FeedContentPaginationResponse): CursorPaginationModel<IdeaFeedContentModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getBlogHashtags(): Flow<List<IdeaHashTagModel>> {
        return object : BaseServiceFlow<List<IdeaBlogHashtagResponse>, List<IdeaHashTagModel>>() {
            override suspend fun callService(): List<IdeaBlogHashtagResponse> {
                return service.getBlogHashtags()
            }

            override fun mapResponse(from: List<IdeaBlogHashtagResponse>): List<IdeaHashTagModel> {
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * Trending hashtags come back as PostResponse.HashtagResponse rather than
     * IdeaBlogHashtagResponse, but both map to IdeaHashTagModel.
     */
    override suspend fun getTrendingIdeaHashtags(): Flow<List<IdeaHashTagModel>> {
        return object : BaseServiceFlow<List<PostResponse.HashtagResponse>, List<IdeaHashTagModel>>() {
            override suspend fun callService(): List<PostResponse.HashtagResponse> {
                return service.getTrendingIdeaHashtags()
            }

            override fun mapResponse(from: List<PostResponse.HashtagResponse>): List<IdeaHashTagModel> {
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    override suspend fun getHashtag(hashtagId: String): Flow<IdeaHashTagModel> {
        return object : BaseServiceFlow<PostResponse.HashtagResponse, IdeaHashTagModel>() {
            override suspend fun callService(): PostResponse.HashtagResponse {
                return service.getHashtag(hashtagId)
            }

            override fun mapResponse(from: PostResponse.HashtagResponse): IdeaHashTagModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The first of the highlighted hashtags; an empty list fails the flow.
     */
    override suspend fun getHighlightIdeaHashtag(): Flow<IdeaHashTagModel> {
        return object : BaseServiceFlow<List<PostResponse.HashtagResponse>, IdeaHashTagModel>() {
            override suspend fun callService(): List<PostResponse.HashtagResponse> {
                return service.getHighlightIdeaHashtags()
            }

            override fun mapResponse(from: List<PostResponse.HashtagResponse>): IdeaHashTagModel {
                // Any elements after the first are ignored.
                return from.first().mapToDomain()
            }
        }.execute()
    }

    override suspend fun getHighlightIdeaPosts(): Flow<List<HighlightIdeaPostModel>> {
        return object : BaseServiceFlow<List<HighlightIdeaPostResponse>, List<HighlightIdeaPostModel>>() {
            override suspend fun callService(): List<HighlightIdeaPostResponse> {
                return service.getHighlightIdeaPosts()
            }

            override fun mapResponse(from: List<HighlightIdeaPostResponse>): List<HighlightIdeaPostModel> {
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * The request's extra items are placed into the first page at their given positions.
     */
    override suspend fun getFeedPaging(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>> {
        // Each pair is (position, item), and only the item is mapped. When extraItems is null,
        // null is passed on, so no items are inserted.
        val extraItems = request.extraItems?.map { it.first to it.second.mapToFeedExtraItemModel() }
        // The lambda captures request, so every page repeats the same filters and only the cursor
        // changes.
        return feedPaging(request.limit, extraItems) { nextToken -> getFeedPage(request, nextToken) }
    }

    override suspend fun followHashtag(hashtagId: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return service.followHashtag(hashtagId)
            }

            override fun mapResponse(from: Response<Unit>) {
                // A non-2xx status becomes an HttpException; a 2xx status emits Unit.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun unfollowHashtag(hashtagId: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return service.unfollowHashtag(hashtagId)
            }

            override fun mapResponse(from: Response<Unit>) {
                // Same status check as followHashtag.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun getBlogs(request: GetBlogsRequest): Flow<PagingData<IdeaBlogModel>> {
        // Blogs page through IdeaBlogsPagingSource instead of feedPaging. With a prefetchDistance
        // of 5, Paging requests the next page once the user is within 5 items of the loaded end.
        return Pager(
            config = PagingConfig(pageSize = request.limit ?: BLOG_PAGE_SIZE, prefetchDistance = 5),
            pagingSourceFactory = { IdeaBlogsPagingSource(service, request) }
        ).flow
    }

    override suspend fun getFeedPostByStyleId(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>> {
        // No extra items are inserted here. Only styleId, roomId, limit and the cursor are sent,
        // unlike the general feed, and a null styleId is sent as its toDefaultValue.
        return feedPaging(request.limit) { nextToken ->
            service.getFeedPostByStyleId(
                styleId = request.styleId.toDefaultValue(),
                nextToken = nextToken,
                limit = request.limit,
                roomId = request.roomId,
            )
        }
    }

    override suspend fun getSimilarPosts(postId: String): Flow<List<PostSimilarModel>> {
        return object : BaseServiceFlow<FeedContentPaginationResponse, List<PostSimilarModel>>() {
            override suspend fun callService(): FeedContentPaginationResponse {
                // Only one page of similar posts is used: no nextToken is sent and the response
                // cursor is dropped.
                return service.getPosts(similarPostId = postId)
            }

            override fun mapResponse(from: FeedContentPaginationResponse): List<PostSimilarModel> {
                // When data is null, the list comes from toDefaultValue instead of failing the
                // flow.
                return from.data?.map { it.mapToDomainPostSimilar() }.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun getFeedPostBySellerId(request: GetFeedContentRequest): Flow<List<IdeaFeedContentModel>> {
        return object : BaseServiceFlow<FeedContentPaginationResponse, List<IdeaFeedContentModel>>() {
            override suspend fun callService(): FeedContentPaginationResponse {
                // Loads a single page chosen by request.nextToken, unlike
                // getFeedPostPagingBySellerId, which moves through pages with feedPaging.
                return getSellerPostsPage(request, request.nextToken)
            }

            override fun mapResponse(from: FeedContentPaginationResponse): List<IdeaFeedContentModel> {
                return from.data?.map { it.mapToDomain() }.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun getFeedPostPagingBySellerId(request: GetFeedContentRequest): Flow<PagingData<IdeaFeedContentModel>> {
        return feedPaging(request.limit) { nextToken -> getSellerPostsPage(request, nextToken) }
    }

    /**
     * nextToken is a separate parameter so the pager can supply each load's key in place of the
     * token held in the request.
     */
    private suspend fun getFeedPage(request: GetFeedContentRequest, nextToken: String?): FeedContentPaginationResponse {
        return service.getFeed(
            nextToken = nextToken,
            limit = request.limit,
            styleId = request.styleId,
            tagName = request.tagName,
            roomId = request.roomId,
            hashtagId = request.hashtagId,
            isNeedVideo = request.isNeedVideo,
        )
    }

    private suspend fun getSellerPostsPage(request: GetFeedContentRequest, nextToken: String?): FeedContentPaginationResponse {
        // Only sellerId, limit and the cursor are sent; the request's other filters do not apply
        // to seller posts.
        return service.getPosts(nextToken = nextToken, limit = request.limit, sellerId = request.sellerId)
    }

    /**
     * Pages a feed endpoint by its nextToken cursor; [fetch] loads the page for a token (null for
     * the first page).
     */
    private fun feedPaging(
        limit: Int?,
        extraItems: List<Pair<Int, IdeaFeedContentModel>>? = null,
        fetch: suspend (String?) -> FeedContentPaginationResponse,
    ): Flow<PagingData<IdeaFeedContentModel>> {
        // pagingSourceFactory runs again on every invalidation, so each refresh builds a new
        // source object, and cursor state set through setNextCursor does not carry over.
        return Pager(
            config = PagingConfig(pageSize = limit ?: FEED_PAGE_SIZE, prefetchDistance = 5),
            pagingSourceFactory = {
                object : BasePagingCursorFlow<FeedContentPaginationResponse, IdeaFeedContentModel>(extraItems) {
                    override fun isForceReFetch(): Boolean = false

                    override suspend fun callService(params: PagingSource.LoadParams<String>): FeedContentPaginationResponse {
                        // setNextCursor receives the response's nextToken before the page is
                        // returned. The value is null when meta or cursors is missing.
                        return fetch(params.key).also { setNextCursor(it.meta?.cursors?.nextToken) }
                    }

                    override fun mapResponse(from: FeedContentPaginationResponse): List<IdeaFeedContentModel> {
                        // When data is null, toDefaultValue supplies the list instead of failing
                        // the load.
                        return from.data?.map { it.mapToDomain() }.toDefaultValue()
                    }
                }
            }
        ).flow
    }
}
