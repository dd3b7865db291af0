/*
 * Reports a coupon apply attempt to analytics. execute returns a cold flow, and each collection
 * sends one "Coupon Applied" event and then emits Unit. The request's fields become the event's
 * key/value properties, and the entry-point properties are appended to that list. A null
 * sourceScreen sends a null entry_point value.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.model.model.product.coupon.SourceScreen
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendCouponAppliedEventUseCase(
    private val repository: AnalyticsRepository
): UseCase2<SendCouponAppliedEventUseCase.Request, Unit>() {
    data class Request(
        val sourceScreen: SourceScreen?,
        val productAnalyticsRequest: List<ProductAnalyticsRequest>? = null,
        val couponCode: String,
        val couponApplySuccess: Boolean,
        val isSuggestion: Boolean,
        val entryPointStateModel: EntryPointStateModel? = null
    )

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        /**
         * Success, suggestion, coupon code and product list each go out under two keys with the
         * same value. The nullable result of toAnalyticsProperties goes through toDefaultValue
         * before the + joins it to this list.
         */
        repository.sendEvent(
            "Coupon Applied",
            listOf(
                "entry_point" to request.sourceScreen?.value,
                "coupon_apply_success" to request.couponApplySuccess,
                "is_coupon_apply_success" to request.couponApplySuccess,
                "is_suggestion" to request.isSuggestion,
                "is_suggestion_platform_coupon" to request.isSuggestion,
                "coupon" to request.couponCode,
                "discount_sku_platform_coupon_code" to request.couponCode,
                "products" to request.productAnalyticsRequest,
                "sku_list" to request.productAnalyticsRequest,
            ) + request.entryPointStateModel?.toAnalyticsProperties().toDefaultValue()
        )
        /**
         * emit runs only after sendEvent returns; if sendEvent throws, the flow fails and no Unit
         * is emitted.
         */
        emit(Unit)
    }
}
