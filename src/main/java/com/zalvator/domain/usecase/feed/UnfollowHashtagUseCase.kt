package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use to unfollow hashtag
 * */
class UnfollowHashtagUseCase(private val ideaRepository: IdeaRepository) : UseCase<String, Unit>() {

    /**
     * The hashtag id passes through as is; an empty string is not rejected here.
     */
    override fun String.checkRequest(): String {
        return this
    }

    /**
     * isRetry is ignored; retrying calls unfollow again with the same id.
     */
    override suspend fun executeRepo(hashtagId: String, isRetry: Boolean): Flow<Unit> {
        return ideaRepository.unfollowHashtag(hashtagId)
    }

}
