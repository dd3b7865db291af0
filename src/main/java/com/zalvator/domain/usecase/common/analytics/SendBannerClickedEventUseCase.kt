/*
 * Reports a banner click to the analytics repository: the request passes the check unchanged, and
 * the returned flow sends the placement, rank, promotion fields and entry point, then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendBannerClickedEventUseCase(private val repository: AnalyticsRepository) : UseCase<SendBannerClickedEventUseCase.Request, Unit>() {
    /**
     * Accepts every request as it is, so no field is validated.
     */
    override fun checkRequest(request: Request): Request {
        return request
    }

    override suspend fun executeRepo(request: Request, isRetry: Boolean) = flow {
        // When item is null, the three promotion fields are sent as null, and banner_ranking
        // carries the index unchanged.
        val property = listOf(
            "placement" to request.placement,
            "banner_ranking" to request.index,
            "promotion_id" to request.item?.id,
            "promotion_name" to request.item?.title,
            "promotion_link" to request.item?.redirectUrl,
            "entry_point" to request.entryPoint
        )
        repository.sendEvent(
            name = "Banner Clicked",
            properties = property,
        )
        emit(Unit)
    }

    data class Request(
        val placement: String,
        val index: Int,
        val item: BrazeNotificationModel?,
        val entryPoint: String
    )
}
