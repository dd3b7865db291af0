package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToProductImpressedAnalytic
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray

class SendProductImpressedWithAdsEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendProductImpressedWithAdsEventUseCase.Request, Unit>() {

    /**
     * A null ProductListing still counts in the position and SKU lists, so those stay as long as
     * productList.
     */
    data class Request(
        val entryPoint: String,
        val searchTerm: String,
        val productList: List<Pair<Int, ProductListing?>>,
        val feature: String,
    ) {
        /**
         * Yields null where the listing, its item or the objectId is null, e.g. [(1, a), (2,
         * null)] gives ["a-id", null].
         */
        val skuNumberList: List<String?>
            get() = productList.map { it.second?.item?.objectId }

        val tilePositionList: List<Int>
            get() = productList.map { it.first }

        /**
         * Null listings are skipped here, so sku_list can be shorter than sku_number_list and
         * indexes may not line up.
         */
        fun productListWithAds(): JsonArray {
            return buildJsonArray {
                productList.forEach {
                    it.second?.let { productListing ->
                        add(
                            mapToProductImpressedAnalytic(
                                productItem = productListing.item,
                                tilePosition = it.first
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Same event name as SendProductImpressedEventUseCase; only the sku_list content and parameter
     * order differ.
     */
    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            repository.sendEvent(
                name = "Product Impressed",
                properties = listOf(
                    "sku_list" to request.productListWithAds(),
                    "sku_number_list" to request.skuNumberList,
                    "tile_position_list" to request.tilePositionList,
                    "entry_point" to request.entryPoint,
                    "search_term" to request.searchTerm,
                    "feature" to request.feature,
                )
            )
            emit(Unit)
        }
    }
}
