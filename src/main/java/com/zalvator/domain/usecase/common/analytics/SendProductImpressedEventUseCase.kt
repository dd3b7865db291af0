package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.mapToProductImpressedAnalytic
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray

/**
 * Sends one "Product Impressed" event per collected flow; nothing is sent until the flow is
 * collected.
 */
class SendProductImpressedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendProductImpressedEventUseCase.Request, Unit>() {

    /**
     * Each productList pair is (tile position, SKU number); the derived lists keep productList
     * order, so index i in every list refers to the same tile.
     */
    data class Request(
        val entryPoint: String,
        val searchTerm: String,
        val productList: List<Pair<Int, String>>,
        val feature: String,
    ) {
        val skuNumberList: List<String>
            get() = productList.map { it.second }

        val tilePositionList: List<Int>
            get() = productList.map { it.first }

        /**
         * Every entry is marked hasAds = false, so this list never reports an ad tile.
         */
        fun productListWithAds(): JsonArray {
            return buildJsonArray {
                productList.forEach {
                    add(
                        mapToProductImpressedAnalytic(
                            tilePosition = it.first,
                            skuNumber = it.second,
                            hasAds = false
                        )
                    )
                }
            }
        }
    }

    /**
     * An exception from sendEvent propagates to the collector before Unit is emitted.
     */
    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            repository.sendEvent(
                name = "Product Impressed",
                properties = listOf(
                    "sku_list" to request.productListWithAds(),
                    "sku_number_list" to request.skuNumberList,
                    "entry_point" to request.entryPoint,
                    "search_term" to request.searchTerm,
                    "tile_position_list" to request.tilePositionList,
                    "feature" to request.feature,
                )
            )
            emit(Unit)
        }
    }
}
