/*
 * Fetches one style: the GetFeedContentRequest passes through checkRequest unchanged and goes
 * straight to StyleRepository.getStyle, whose flow is returned as is, so a null StyleModel reaches
 * the caller unfiltered.
 */
package com.zalvator.domain.usecase.style

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.StyleModel
import com.zalvator.repository.StyleRepository
import kotlinx.coroutines.flow.Flow

class GetStyleUseCase(private val repository: StyleRepository) : UseCase<GetFeedContentRequest, StyleModel?>() {

    override fun checkRequest(request: GetFeedContentRequest): GetFeedContentRequest = request

    override suspend fun executeRepo(requestBody: GetFeedContentRequest, isRetry: Boolean): Flow<StyleModel?> {
        return repository.getStyle(requestBody)
    }

}
