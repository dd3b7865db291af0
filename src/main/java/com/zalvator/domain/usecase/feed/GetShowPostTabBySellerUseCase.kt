package com.zalvator.domain.usecase.feed

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * When visit self shop and visit other shop
 * need to know in which need to show post tab,
 * because tab and content will display when have data or not
 * */
class GetShowPostTabBySellerUseCase(private val ideaRepository: IdeaRepository) : UseCase<GetFeedContentRequest, Boolean>() {

    /**
     * The request passes through unchanged; no field is checked before the repository call.
     */
    override fun GetFeedContentRequest.checkRequest(): GetFeedContentRequest {
        return this
    }

    /**
     * transformLatest drops work for an older list when a newer one arrives, so only the latest
     * emission decides the flag.
     */
    override suspend fun executeRepo(requestBody: GetFeedContentRequest, isRetry: Boolean): Flow<Boolean> {
        return ideaRepository.getFeedPostBySellerId(requestBody)
            .transformLatest {
                // Each post list maps to one Boolean: true only when the list is not empty, so an
                // empty result hides the post tab.
                emitAll(flowOf(it.isNotEmpty()))
            }
    }


}
