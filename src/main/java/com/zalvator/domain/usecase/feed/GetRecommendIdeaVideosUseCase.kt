package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.repository.PostRepository
import kotlinx.coroutines.flow.Flow

/**
 * Get recommend videos from idea
 * */
class GetRecommendIdeaVideosUseCase(private val postRepository: PostRepository) : UseCase<Unit, List<IdeaVideoModel>>() {

    /**
     * The request is Unit, so there is nothing to check.
     */
    override fun Unit.checkRequest() {}

    /**
     * isRetry is ignored here; each call just returns the repository flow for recommended idea
     * videos.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<IdeaVideoModel>?> {
        return postRepository.getRecommendIdeaVideos()
    }
}
