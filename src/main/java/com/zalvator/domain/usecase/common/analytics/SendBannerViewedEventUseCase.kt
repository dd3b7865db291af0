/*
 * Builds a "Banner Viewed" analytics event from a banner's placement, position, optional promotion
 * item and entry point, and sends it through the analytics repository only when the returned flow
 * is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendBannerViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<SendBannerViewedEventUseCase.Request, Unit>() {

    override fun checkRequest(request: Request) = request

    override suspend fun executeRepo(request: Request, isRetry: Boolean): Flow<Unit> = flow {
        // When item is null, the promotion id, name and link pairs are still included, each with a
        // null value.
        val properties = listOf(
            "placement" to request.placement,
            "banner_ranking" to request.index,
            "promotion_id" to request.item?.id,
            "promotion_name" to request.item?.title,
            "promotion_link" to request.item?.redirectUrl,
            "entry_point" to request.entryPoint
        )

        repository.sendEvent("Banner Viewed", properties)
        // Emitted only after sendEvent returns, so a throwing send fails the flow without a value.
        emit(Unit)
    }

    data class Request(
        val placement: String,
        val index: Int,
        val item: BrazeNotificationModel?,
        val entryPoint: String
    )
}
