/*
 * Declares user-generated-content operations for the user, images, posts and hashtags, each
 * returning a Flow. Posts can be listed three ways: as a PaginatedModel page, as a
 * PagingDataWrapper that carries extra flows, or as plain PagingData for similar posts. Mutating
 * calls such as deletePost and reactPost emit Unit, so a collected value only marks completion.
 */
package com.zalvator.repository

import androidx.paging.PagingData

import com.zalvator.data.data.remote.ugc.CreateUGCPostRequest
import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest
import com.zalvator.data.data.remote.ugc.GetUGCHashtagsRequest
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.data.data.remote.ugc.ReactUGCPostRequest
import com.zalvator.data.data.remote.ugc.UGCUserRequest
import com.zalvator.data.data.remote.ugc.UploadUGCImageRequest
import com.zalvator.model.model.common.PaginatedModel
import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.model.model.ugc.UGCUserModel
import com.zalvator.model.model.ugc.UploadUGCImageModel
import com.zalvator.repository.common.PagingDataWrapper

import kotlinx.coroutines.flow.Flow

interface UGCRepository {
    suspend fun connectUser(payload: UGCUserRequest): Flow<UGCUserModel>
    suspend fun getUser(): Flow<UGCUserModel>
    suspend fun uploadImage(payload: UploadUGCImageRequest): Flow<UploadUGCImageModel>
    suspend fun createPost(payload: CreateUGCPostRequest): Flow<UGCPostModel>
    suspend fun getPost(postId: String): Flow<UGCPostModel>
    /**
     * Returns one page at a time, so the caller drives paging through the request.
     */
    suspend fun getPosts(payload: GetUGCPostsRequest): Flow<PaginatedModel<UGCPostModel>>
    /**
     * The wrapper lets the paged posts travel together with optional side flows such as a total
     * count.
     */
    suspend fun getPostsPaging(payload: GetUGCPostsRequest): Flow<PagingDataWrapper<UGCPostModel>>
    suspend fun getSimilarPostsPaging(request: GetSimilarUGCPostsRequest): Flow<PagingData<UGCPostModel>>
    suspend fun deletePost(postId: String): Flow<Unit>
    /**
     * Reacting needs both the post id and a separate request body that describes the reaction.
     */
    suspend fun reactPost(postId: String, request: ReactUGCPostRequest): Flow<Unit>
    suspend fun getHashtags(request: GetUGCHashtagsRequest): Flow<PaginatedModel<SelsaTorModel>>
    suspend fun getRecommendedHashtags(): Flow<List<UGCRecommendedHashtagModel>>
}
