/*
 * Sends a product comparison table viewed event. The first product supplies the top-level prices
 * and discount. mapToAnalytics adds one map per compared product, holding its prices plus at most
 * maxInfoCount info entries whose keys appear among the model headers. The work runs when the
 * returned flow is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow
import kotlin.math.min

class SendProductComparisonTableViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendProductComparisonTableViewedEventUseCase.Request, Unit>() {

    // Maximum number of info entries sent per compared product
    private val maxInfoCount = 3

    override suspend fun execute(parameters: Request) = flow {
        // A null or empty product list ends the flow without emitting and without sending any
        // event.
        val products = parameters.info.products ?: return@flow
        val firstProduct = products.firstOrNull() ?: return@flow
        // sku_final_price is null whenever a display error text is present. Otherwise it is
        // finalPrice, or originalPrice if finalPrice is null; for example, no error, finalPrice
        // null and originalPrice 100 gives 100.
        val listOf = listOf<Pair<String, Any?>>(
            "sku_number" to firstProduct.skuNumber,
            "price" to firstProduct.originalPrice,
            "sku_final_price" to if (firstProduct.finalPriceDisplayError.isNullOrEmpty()) (firstProduct.finalPrice
                ?: firstProduct.originalPrice) else null,
            "percentage_discount" to firstProduct.discountPercentage,
            "entry_point" to parameters.entrypoint,
            "products" to mapToAnalytics(parameters.info)
        )
        repository.sendEvent(
            "Product Comparison Table Viewed",
            listOf
        )
        emit(Unit)
    }

    private fun mapToAnalytics(model: ProductComparisonInfoModel): List<Map<String, Any?>>? {
        return model.products?.map { sku ->
            mutableMapOf<String, Any?>(
                "sku_compare" to sku.skuNumber,
                "price" to sku.originalPrice,
                "sku_final_price" to if (sku.finalPriceDisplayError.isNullOrEmpty()) (sku.finalPrice
                    ?: sku.originalPrice) else null,
                "percentage_discount" to sku.discountPercentage,
            ).also { item ->
                sku.info?.toList()
                    ?.subList(0, min(maxInfoCount, sku.info?.size.toDefaultValue()))
                    ?.toMap()
                    ?.mapKeys {
                        // The replacement key equals the original key, so this only keeps keys
                        // found among the headers; any other key becomes null and is filtered out
                        // below.
                        model.headers?.firstOrNull { header ->
                            header.key == it.key
                        }?.key
                    }
                    ?.mapValues {
                        // Uses the entry's value, or else its isPresent flag as "true" or "false";
                        // entries where both are null are dropped.
                        it.value.value ?: it.value.isPresent?.toString()
                    }?.filter { filter ->
                        filter.key != null && filter.value != null
                    }?.mapKeys { mapKey ->
                        mapKey.key!!
                    }?.mapValues { mapValue ->
                        mapValue.value!!
                    }?.let { map ->
                        item.putAll(map)
                    }
            }
        }
    }

    data class Request(
        val info: ProductComparisonInfoModel,
        val entrypoint: String? = null
    )
}
