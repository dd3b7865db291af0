/*
 * Connects the app to the community service and turns each response into a domain model. Most
 * methods build an anonymous BaseServiceFlow: callService makes one UGCService call, mapResponse
 * converts the result, and execute() exposes it as a Flow. The two paging methods instead return
 * an androidx Pager flow whose factory creates a new paging source for each generation.
 * connectUser and getUser both write the mapped user into the shared userCache, and getUser reads
 * it back, so once either has run, getUser stops calling the service.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalvator.data.common.PaginatedResponse
import com.zalvator.data.data.remote.ugc.CreateUGCPostRequest
import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest
import com.zalvator.data.data.remote.ugc.GetUGCHashtagsRequest
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.data.data.remote.ugc.ReactUGCPostRequest
import com.zalvator.data.data.remote.ugc.SelsaTorResponse
import com.zalvator.data.data.remote.ugc.UGCPostResponse
import com.zalvator.data.data.remote.ugc.UGCRecommendedHashtagResponse
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.data.data.remote.ugc.UGCUserRequest
import com.zalvator.data.data.remote.ugc.UGCUserResponse
import com.zalvator.data.data.remote.ugc.UploadUGCImageRequest
import com.zalvator.data.data.remote.ugc.UploadUGCImageResponse
import com.zalvator.domain.paging.ugc.UGCPostsPagingSource
import com.zalvator.domain.paging.ugc.UGCSimilarPostsPagingSource
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.common.PaginatedModel
import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.model.model.ugc.UGCUserModel
import com.zalvator.model.model.ugc.UploadUGCImageModel
import com.zalvator.model.model.ugc.mapToDomain
import com.zalvator.repository.UGCRepository
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import retrofit2.Response

/**
 * Community (UGC) users, posts and hashtags; each call wraps one ugcService call, and the paged
 * lists are built on Pager.
 */
class UGCRepositoryImpl(
    val ugcService: UGCService,
) : UGCRepository {
    /**
     * Being in the companion object, userCache is one value shared by every instance of this
     * repository, not one per instance.
     */
    companion object {
        /**
         * The connected user, kept for the process; cleared on logout.
         */
        var userCache: UGCUserModel? = null
    }

    override suspend fun connectUser(payload: UGCUserRequest): Flow<UGCUserModel> {
        return object : BaseServiceFlow<UGCUserResponse, UGCUserModel>() {
            override suspend fun callService(): UGCUserResponse {
                return ugcService.connectUser(payload)
            }

            override fun mapResponse(from: UGCUserResponse): UGCUserModel {
                // Stores the mapped user in userCache before it is emitted, so a later getUser
                // returns this user without a network call.
                return from.mapToDomain().also { userCache = it }
            }
        }.execute()
    }

    /**
     * Served from the cached user once one is known.
     */
    override suspend fun getUser(): Flow<UGCUserModel> {
        // With a user cached, the flow emits it once and ugcService.getUser is not called; this
        // method has no refresh flag, so a fresh fetch needs userCache to be null.
        userCache?.let { return flowOf(it) }
        return object : BaseServiceFlow<UGCUserResponse, UGCUserModel>() {
            override suspend fun callService(): UGCUserResponse {
                return ugcService.getUser()
            }

            override fun mapResponse(from: UGCUserResponse): UGCUserModel {
                // Caching the fetched user here sends the next getUser call down the cached path
                // above.
                return from.mapToDomain().also { userCache = it }
            }
        }.execute()
    }

    override suspend fun uploadImage(payload: UploadUGCImageRequest): Flow<UploadUGCImageModel> {
        return object : BaseServiceFlow<UploadUGCImageResponse, UploadUGCImageModel>() {
            override suspend fun callService(): UploadUGCImageResponse {
                return ugcService.uploadImage(payload)
            }

            override fun mapResponse(from: UploadUGCImageResponse): UploadUGCImageModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun createPost(payload: CreateUGCPostRequest): Flow<UGCPostModel> {
        return object : BaseServiceFlow<UGCPostResponse, UGCPostModel>() {
            override suspend fun callService(): UGCPostResponse {
                return ugcService.createPost(payload)
            }

            override fun mapResponse(from: UGCPostResponse): UGCPostModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getPost(postId: String): Flow<UGCPostModel> {
        return object : BaseServiceFlow<UGCPostResponse, UGCPostModel>() {
            override suspend fun callService(): UGCPostResponse {
                return ugcService.getPost(postId)
            }

            override fun mapResponse(from: UGCPostResponse): UGCPostModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getPosts(payload: GetUGCPostsRequest): Flow<PaginatedModel<UGCPostModel>> {
        return object : BaseServiceFlow<PaginatedResponse<UGCPostResponse>, PaginatedModel<UGCPostModel>>() {
            override suspend fun callService(): PaginatedResponse<UGCPostResponse> {
                // Missing paging values default to page 1 and 10 items, so a request with only a
                // hashtag asks for page 1, limit 10; hashtag and userId pass through as they are,
                // possibly null.
                return ugcService.getPosts(payload.page ?: 1, payload.limit ?: 10, payload.hashtag, payload.userId)
            }

            override fun mapResponse(from: PaginatedResponse<UGCPostResponse>): PaginatedModel<UGCPostModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The wrapper's totalCountFlow carries the total the server reports with each page.
     */
    override suspend fun getPostsPaging(payload: GetUGCPostsRequest): Flow<PagingDataWrapper<UGCPostModel>> {
        // One state flow is created per call and handed to every paging source the factory builds.
        // After a refresh, the new source keeps reporting into the flow the UI already holds. It
        // stays null until a source first reports a total through its callback.
        val totalCountFlow = MutableStateFlow<Int?>(null)
        // pageSize follows the request limit, defaulting to 10. prefetchDistance 5 loads the next
        // page once the user is within 5 items of the loaded end. Every PagingData emission is
        // wrapped with the same totalCountFlow.
        return Pager(
            config = PagingConfig(pageSize = payload.limit ?: 10, prefetchDistance = 5),
            pagingSourceFactory = { UGCPostsPagingSource(ugcService, payload) { totalCountFlow.emit(it) } }
        ).flow.map { PagingDataWrapper(pagingData = it, totalCountFlow = totalCountFlow) }
    }

    override suspend fun getSimilarPostsPaging(request: GetSimilarUGCPostsRequest): Flow<PagingData<UGCPostModel>> {
        // Same paging setup as getPostsPaging but with no total-count channel; each generation
        // gets a fresh UGCSimilarPostsPagingSource.
        return Pager(
            config = PagingConfig(pageSize = request.limit ?: 10, prefetchDistance = 5),
            pagingSourceFactory = { UGCSimilarPostsPagingSource(ugcService, request) }
        ).flow
    }

    override suspend fun deletePost(postId: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return ugcService.deletePost(postId)
            }

            override fun mapResponse(from: Response<Unit>) {
                // The service hands back a raw Retrofit Response, which does not throw on a
                // non-2xx status by itself. Raising HttpException here makes such a status reach
                // the flow as an error instead of a plain Unit.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun reactPost(postId: String, request: ReactUGCPostRequest): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return ugcService.reactPost(postId, request)
            }

            override fun mapResponse(from: Response<Unit>) {
                // Same status check as deletePost, so a rejected reaction surfaces as
                // HttpException.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun getHashtags(request: GetUGCHashtagsRequest): Flow<PaginatedModel<SelsaTorModel>> {
        return object : BaseServiceFlow<PaginatedResponse<SelsaTorResponse>, PaginatedModel<SelsaTorModel>>() {
            override suspend fun callService(): PaginatedResponse<SelsaTorResponse> {
                // page, limit and keyword go to the service unchanged; unlike getPosts, no
                // defaults are filled in here.
                return ugcService.getSuggestHashtag(request.page, request.limit, request.keyword)
            }

            override fun mapResponse(from: PaginatedResponse<SelsaTorResponse>): PaginatedModel<SelsaTorModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getRecommendedHashtags(): Flow<List<UGCRecommendedHashtagModel>> {
        return object : BaseServiceFlow<List<UGCRecommendedHashtagResponse>, List<UGCRecommendedHashtagModel>>() {
            override suspend fun callService(): List<UGCRecommendedHashtagResponse> {
                return ugcService.getRecommendedHashtags()
            }

            override fun mapResponse(from: List<UGCRecommendedHashtagResponse>): List<UGCRecommendedHashtagModel> {
                // Maps each recommended hashtag one to one; the list type is non-null, so an empty
                // response yields an empty list.
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }
}
