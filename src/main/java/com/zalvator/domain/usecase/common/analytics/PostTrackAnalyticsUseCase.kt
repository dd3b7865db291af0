/*
 * Sends one analytics call, chosen by the concrete type of a TrackEventRequest, and returns a flow
 * that emits one Unit. The repository method runs during executeRepo, before the flow is returned,
 * so collecting the flow sends nothing further and only reports that the call was made.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.common.analytics.SendEventRequest
import com.zalvator.data.data.remote.common.analytics.SendFirebaseEventRequest
import com.zalvator.data.data.remote.common.analytics.SendIdentifyRequest
import com.zalvator.data.data.remote.common.analytics.SendScreenRequest
import com.zalvator.data.data.remote.common.analytics.TrackEventRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PostTrackAnalyticsUseCase(
    private val repository: AnalyticsRepository,
) : UseCase<TrackEventRequest, Unit>() {
    override suspend fun executeRepo(requestBody: TrackEventRequest, isRetry: Boolean): Flow<Unit> {
        // Each request subtype goes to its own repository method; among these branches only event
        // requests pass the Firebase flag and entry point type.
        when (requestBody) {
            is SendEventRequest -> {
                repository.sendEvent(
                    name = requestBody.name,
                    properties = requestBody.properties,
                    isSendFirebaseAnalytics = requestBody.isSendFirebaseAnalytics,
                    entryPointType = requestBody.entryPointType,
                )
            }

            is SendIdentifyRequest -> {
                repository.sendIdentify(
                    userId = requestBody.userId,
                    properties = requestBody.properties,
                )
            }

            is SendScreenRequest -> {
                repository.sendScreen(
                    name = requestBody.name,
                    properties = requestBody.properties,
                )
            }
            is SendFirebaseEventRequest -> {
                repository.sendFirebaseEvent(
                    name = requestBody.name,
                    properties = requestBody.properties.mapToProperties(),
                )
            }
        }
        return flowOf(Unit)
    }

    /**
     * Accepts any request unchanged.
     */
    override fun checkRequest(request: TrackEventRequest) = request
}
