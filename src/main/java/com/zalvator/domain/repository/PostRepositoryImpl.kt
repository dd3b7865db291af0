/*
 * Implements PostRepository by wrapping each PostMobileService call in an anonymous
 * BaseServiceFlow, where callService fetches the raw response and mapResponse turns it into a
 * domain model. The result of execute() on that object is the Flow each method returns.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.post.PostMobileService
import com.zalvator.data.data.remote.post.PostVideoResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.mapToIdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.idea.content.mapToDomain
import com.zalvator.repository.PostRepository
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the injected service, so each method call builds a fresh flow object and no state is
 * shared between calls.
 */
class PostRepositoryImpl(
    private val service: PostMobileService
) : PostRepository {

    override suspend fun getIdeaVideoById(postId: String): Flow<IdeaVideoModel?> {
        return object : BaseServiceFlow<PostResponse, IdeaVideoModel?>() {
            /**
             * The !! throws NullPointerException when the service returns null, so a missing post
             * fails inside callService and never reaches mapResponse.
             */
            override suspend fun callService(): PostResponse =
                service.getIdeaVideoById(postId)!!

            override fun mapResponse(from: PostResponse): IdeaVideoModel = from.mapToDomain()
        }.execute()
    }

    override suspend fun getPostWithSimilarProduct(id: String): Flow<IdeaPostDetailModel?> {
        return object : BaseServiceFlow<PostResponse, IdeaPostDetailModel?>() {
            override suspend fun callService(): PostResponse =
                service.getPostByIdWithSimilarProduct(id)!!

            override fun mapResponse(from: PostResponse): IdeaPostDetailModel =
                from.mapToIdeaPostDetailModel()
        }.execute()
    }

    override suspend fun getRecommendIdeaVideos(): Flow<List<IdeaVideoModel>?> {
        return object: BaseServiceFlow<PostVideoResponse, List<IdeaVideoModel>?>() {
            override suspend fun callService(): PostVideoResponse =
                service.getRecommendIdeaVideos()!!

            override fun mapResponse(from: PostVideoResponse): List<IdeaVideoModel>? {
                // A null items list yields null without mapping, while three response items yield
                // three models in the same order.
                val items = from.items?.map { it.mapToDomain() }
                return items.toDefaultValue()
            }
        }.execute()
    }
}
