/*
 * Turns a request into a flat list of analytics properties and sends one event through the
 * repository inside a cold flow, so nothing is sent until collection and each new collection sends
 * again.
 */
package com.zalvator.domain.usecase.product.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the "Product Added" analytics event when the returned flow is collected.
 */
class SendUnifiedProductAddedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<
    SendUnifiedProductAddedEventUseCase.Request,
    Unit
    >() {

    // Every field may be null, and a null value still goes into the property list as a pair with a
    // null second element.
    data class Request(
        val skuNumber: String? = null,
        val quantity: Int? = null,
        val entryPoint: String? = null,
        val entryPointStateModel: EntryPointStateModel? = null
    )

    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            // The three fixed pairs come first, followed by whatever the entry point state
            // contributes.
            val properties = listOf(
                "sku_number" to request.skuNumber,
                "quantity" to request.quantity,
                "entry_point" to request.entryPoint,
            ) + request.entryPointStateModel?.toAnalyticsProperties().toDefaultValue()

            repository.sendEvent(
                name = "Product Added",
                properties = properties
            )

            // Emitted only after sendEvent returns, so a failing send ends the flow without a
            // value.
            emit(Unit)
        }
    }
}
