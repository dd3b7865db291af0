/*
 * Builds and sends the "Shipping Method Selection Started" analytics event from cart products, the
 * chosen delivery option, postal code and option count. The work runs inside a cold flow, so the
 * event is sent only when the returned flow is collected, and then one Unit is emitted.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.diffOfToday
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.mapToShippingMethodAnalytics
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.buildJsonArray

class SendShippingMethodSelectionStartedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendShippingMethodSelectionStartedEventUseCase.Request, Unit>() {

    /**
     * Every field is nullable with a null default, so any may be omitted; missing values become
     * null event properties.
     */
    data class Request(
        val products: List<SellerModel.ProductModel>? = null,
        val deliveryOptionModel: DeliveryOptionModel? = null,
        val postalCode: String? = null,
        val noOfShippingOption: Int? = null
    )

    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            // A null product list yields an empty JSON array because the safe calls skip both map
            // steps; otherwise each product is converted and added in order.
            val productsAnalyticsArray = buildJsonArray {
                request.products?.map {
                    it.mapToShippingMethodAnalytics()
                }?.map(this::add)
            }

            val eventProperties = listOf(
                "products" to productsAnalyticsArray,
                "shipping_method" to request.deliveryOptionModel?.optionType,
                "shipping_fee" to request.deliveryOptionModel?.finalShippingCost,
                "min_waiting_time" to request.deliveryOptionModel?.minExpectedDeliveryTime?.diffOfToday()
                ,
                "max_waiting_time" to request.deliveryOptionModel?.maxExpectedDeliveryTime?.diffOfToday()
                ,
                "postal_code" to request.postalCode,
                "no_of_shipping_option" to request.noOfShippingOption,
            )

            // If sendEvent throws, the flow fails and emit is never reached.
            repository.sendEvent(
                "Shipping Method Selection Started",
                eventProperties
            )
            emit(Unit)
        }
    }
}
