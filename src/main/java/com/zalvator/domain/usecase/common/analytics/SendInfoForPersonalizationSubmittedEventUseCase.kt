/*
 * Reports that the personalization info was submitted by sending one analytics event whose only
 * property, session_submitted, comes from the request.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendInfoForPersonalizationSubmittedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<InfoForPersonalizationSubmittedRequest, Unit>() {
    /**
     * Nothing is checked, so the request is handed on as it is.
     */
    override fun checkRequest(request: InfoForPersonalizationSubmittedRequest): InfoForPersonalizationSubmittedRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: InfoForPersonalizationSubmittedRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        val params = listOf("session_submitted" to requestBody.sessionSubmitted)
        // The send happens before flowOf, so it runs once per executeRepo call, however often the
        // returned flow is collected.
        repository.sendEvent("Info For Personalization Submitted", params)
        return flowOf(Unit)
    }

}
