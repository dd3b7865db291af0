/*
 * Sends a "Cart Viewed" analytics event built from product JSON, cart totals and entry-point
 * details through AnalyticsRepository. The send happens inside a cold flow builder, so nothing is
 * sent until the returned Flow is collected, and each collection sends the event again.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray

class SendCartViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendCartViewedEventUseCase.Request, Unit>() {

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        repository.sendEvent(
            "Cart Viewed",
            listOf(
                "products" to buildJsonArray { request.product?.map { add(it) } },
                "merchandise_subtotal" to request.merchandiseSubtotal,
                "sku_discounted_subtotal" to request.merchandiseSubtotal,
                "sku_subtotal" to request.totalPrice,
                "entry_point" to request.entryPoint,
            ) + request.entryPointStateModel?.toAnalyticsProperties().toDefaultValue()
        )
        // Unit is emitted only after sendEvent returns. If sendEvent throws, nothing is emitted
        // and the exception reaches the collector.
        emit(Unit)
    }

    /**
     * Every field defaults to null, so a caller can set only the values it has.
     */
    data class Request(
        val product: List<JsonElement>? = null,
        val skuList: List<JsonElement>? = null,
        val merchandiseSubtotal: Double? = null,
        val totalPrice: Double? = null,
        val entryPoint: String? = null,
        val entryPointStateModel: EntryPointStateModel? = null,
    )
}
