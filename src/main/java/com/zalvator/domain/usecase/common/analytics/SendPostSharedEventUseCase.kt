/*
 * Sends a post-shared analytics event whose attributes come from an all-optional request. Any
 * unset field yields a null value paired with its key.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendPostSharedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendPostSharedEventUseCase.Request, Unit>() {

    override suspend fun execute(parameter: Request) = flow {
        // post_type: a count above 1 gives album, any other count (1, 0 or negative) gives
        // picture, and a null count gives null; for example 3 gives album and 1 gives picture.
        val attributes = listOf(
            "post_id" to parameter.postId,
            "post_owner_type" to parameter.postOwnerType,
            "post_type" to parameter.postContentCount?.let { if (it > 1) "album" else "picture" },
            "style" to parameter.style,
            "entry_point" to parameter.entryPoint,
        )
        repository.sendEvent(name = "Post Shared", attributes)
        emit(Unit)
    }

    data class Request(
        val postId: String? = null,
        val postOwnerType: String? = null,
        val postContentCount: Int? = null,
        val style: String? = null,
        val entryPoint: String? = null,
    )
}
