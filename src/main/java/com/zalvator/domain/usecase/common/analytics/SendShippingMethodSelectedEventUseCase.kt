/*
 * Turns a chosen shipping option into a "Shipping Method Selected" analytics event, with the
 * products as a JSON array and the option's method, fee and waiting times, and emits one Unit
 * after sending.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.diffOfToday
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.mapToShippingMethodAnalytics
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.buildJsonArray

class SendShippingMethodSelectedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendShippingMethodSelectedEventUseCase.Request, Unit>() {
    data class Request(
        val products: List<SellerModel.ProductModel>? = null,
        val deliveryOptionModel: DeliveryOptionModel? = null,
        val postalCode: String? = null,
    )

    override suspend fun execute(request: Request) = flow {
        /**
         * If products is null, the builder adds nothing, so an empty JSON array is sent instead of
         * null.
         */
        val listProducts = buildJsonArray {
            // The second map is used only to add each mapped product to the array.
            request.products?.map {
                it.mapToShippingMethodAnalytics()
            }?.map { add(it) }
        }

        val properties = listOf(
            "products" to listProducts,
            "shipping_method" to request.deliveryOptionModel?.optionType,
            "shipping_fee" to request.deliveryOptionModel?.finalShippingCost,
            "min_waiting_time" to request.deliveryOptionModel?.minExpectedDeliveryTime?.diffOfToday(),
            "max_waiting_time" to request.deliveryOptionModel?.maxExpectedDeliveryTime?.diffOfToday(),
            "postal_code" to request.postalCode,
        )
        repository.sendEvent("Shipping Method Selected", properties)
        emit(Unit)
    }
}
