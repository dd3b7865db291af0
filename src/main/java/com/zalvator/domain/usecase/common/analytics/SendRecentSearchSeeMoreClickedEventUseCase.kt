/*
 * Sends a recent search see more clicked event carrying the total count, using the same
 * checkRequest then executeRepo path as the sublevel click use case.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendRecentSearchSeeMoreClickedEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCase<SendRecentSearchSeeMoreClickedEventRequest, Unit>() {
    override fun checkRequest(request: SendRecentSearchSeeMoreClickedEventRequest): SendRecentSearchSeeMoreClickedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendRecentSearchSeeMoreClickedEventRequest, isRetry: Boolean
    ): Flow<Unit> {
        // This is a single-pair list, and sendEvent runs immediately on executeRepo, so the flow
        // of Unit only signals completion.
        val parameter = listOf(
            "total_recent_search" to requestBody.totalRecentSearch,
        )
        analyticsRepository.sendEvent("Recent Search See More Clicked", parameter, true)
        return flowOf(Unit)
    }


}
