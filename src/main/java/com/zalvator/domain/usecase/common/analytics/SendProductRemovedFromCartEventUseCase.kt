/*
 * Reports a product removal from the cart through two repository calls, sendEvent and
 * sendAppsFlyerEvent. Both calls finish before execute returns. The merged result only emits Unit
 * twice.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.repository.AnalyticsRepository
import com.segment.analytics.kotlin.core.utilities.getString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray

class SendProductRemovedFromCartEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendProductRemovedFromCartEventUseCase.Request, Unit>() {

    data class Request(
        val product: List<JsonObject>? = null,
        val currency: String? = null
    )

    override suspend fun execute(parameters: Request): Flow<Unit> {
        repository.sendEvent(
            "Product Removed from Cart",
            listOf(
                "products" to buildJsonArray {
                    // A null product list yields an empty products array, and currency may be
                    // null.
                    parameters.product?.forEach { add(it) }
                },
                "currency" to parameters.currency
            )
        )
        val flowCAS = flowOf(Unit)

        /**
         * For each product, getString reads sku_number and subsubcategory in list order.
         * toDefaultValue is applied to the mapped list, which is null when product is null.
         */
        repository.sendAppsFlyerEvent(
            "remove_from_cart",
            hashMapOf(
                "af_content_id" to parameters.product?.map { it.getString("sku_number") }.toDefaultValue(),
                "af_content_type" to parameters.product?.map { it.getString("subsubcategory") }.toDefaultValue()
            )
        )
        val flowProduct = flowOf(Unit)

        return merge(flowCAS, flowProduct)
    }
}
