/*
 * Builds the properties for a product category navigation analytics event from the request and
 * passes them to the analytics repository, then returns a one-element flow of Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendProductCategoryNavigationUsedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<SendProductCategoryNavigationUsedEventRequest, Unit>() {

    override suspend fun executeRepo(
        requestBody: SendProductCategoryNavigationUsedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        val list = listOf(
            "navigation_type" to requestBody.navigationType,
            "navigation_value" to requestBody.navigationValue,
            "subsubcategory_id" to requestBody.subSubCategoryId,
            "entry_point" to requestBody.entryPoint
        )
        // This runs as soon as executeRepo is called, before the returned flow is collected, so
        // the event is sent even if nobody collects that flow.
        repository.sendEvent("Product Category Navigation Used", list, true)
        return flowOf(Unit)
    }

    /**
     * Performs no validation and returns the same request instance.
     */
    override fun checkRequest(request: SendProductCategoryNavigationUsedEventRequest): SendProductCategoryNavigationUsedEventRequest {
        return request
    }
}
