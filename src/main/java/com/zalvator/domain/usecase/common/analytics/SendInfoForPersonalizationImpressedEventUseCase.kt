/*
 * Reports that the personalization info was shown by sending one analytics event with a single
 * nn_club property taken from the request.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendInfoForPersonalizationImpressedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<InfoForPersonalizationImpressedRequest, Unit>() {
    /**
     * No field is validated, so the request passes to executeRepo unchanged.
     */
    override fun checkRequest(request: InfoForPersonalizationImpressedRequest): InfoForPersonalizationImpressedRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: InfoForPersonalizationImpressedRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        val params = listOf("nn_club" to requestBody.nnClub)
        // The event is sent during this call, before the one-item flow is built, so collecting the
        // flow does not resend it.
        repository.sendEvent("Info For Personalization Impressed", params)
        return flowOf(Unit)
    }

}
