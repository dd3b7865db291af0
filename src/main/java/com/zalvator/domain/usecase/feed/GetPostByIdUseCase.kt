/*
 * Loads a post's detail by id through the post repository's getPostWithSimilarProduct.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.repository.PostRepository

import kotlinx.coroutines.flow.Flow

class GetPostByIdUseCase(private val repository: PostRepository) : UseCase<String, IdeaPostDetailModel>() {

    /**
     * The id is passed on unchanged.
     */
    override fun checkRequest(request: String): String = request

    /**
     * isRetry has no effect; the flow's element is nullable, so callers must handle a missing post
     * detail.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<IdeaPostDetailModel?> {
        return repository.getPostWithSimilarProduct(requestBody)
    }

}
