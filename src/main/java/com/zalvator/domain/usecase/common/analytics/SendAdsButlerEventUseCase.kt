/*
 * Passes the URL in Params straight to the analytics repository's ad-tracking call, with no checks
 * or changes on the way.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository

class SendAdsButlerEventUseCase(private val repository: AnalyticsRepository) : UseCase2<SendAdsButlerEventUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params) = repository.sendTrackingAdButler(
        url = parameters.url
    )

    data class Params(val url: String)
}
