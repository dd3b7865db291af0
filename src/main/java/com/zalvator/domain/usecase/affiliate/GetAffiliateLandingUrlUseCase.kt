/*
 * Chooses the affiliate landing URL by user type. The request's isAgent flag selects the agent
 * URL, or else the influencer URL, and each is emitted as a one-value flow.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetAffiliateLandingUrlUseCase : UseCase2<GetAffiliateLandingUrlUseCase.Request, String>() {

    override suspend fun execute(parameters: Request): Flow<String> {
        // Example: Request(isAgent = true) emits AGENT_LANDING_URL, and false emits
        // INFLUENCER_LANDING_URL.
        if (parameters.isAgent) {
            return flowOf(AGENT_LANDING_URL)
        }
        return flowOf(INFLUENCER_LANDING_URL)
    }

    data class Request(val isAgent: Boolean)

    companion object {
        /**
         * The two constants differ only by the userType query parameter.
         */
        const val AGENT_LANDING_URL = "https://shop.example/affiliate/?userType=AGENT"
        const val INFLUENCER_LANDING_URL = "https://shop.example/affiliate/"
    }

}
