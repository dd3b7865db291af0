package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Sends the "Payment Clicked" analytics event for an order. Emits a single Unit once the event has
 * been handed to the repository.
 */
class SendPaymentClickedEventUseCase(private val repository: AnalyticsRepository) : UseCase2<SendPaymentClickedEventUseCase.Request, Unit>() {
    data class Request(
            val createOrderModel: CreateOrderModel,
            val isTaxRequire: Boolean,
            val quotationModel: QuotationModel?,
            val quotationSummaryModel: QuotationSummaryModel?
    )

    override suspend fun execute(parameters: Request): Flow<Unit> {
        val req = parameters

        // analytics
        val products = mutableListOf<ProductAnalyticsRequest>().apply {
            // Flattens sellers, then sale orders, then products into one list. If quotationModel
            // or its quotation is null, the list stays empty and the event still goes out with an
            // empty products entry.
            req.quotationModel?.quotation?.sellers?.forEach { seller ->
                seller.saleOrders.forEach { saleOrder ->
                    saleOrder.products.forEach { product ->
                        add(
                            ProductAnalyticsRequest(
                                productSku = product.skuNumber,
                                name = product.title,
                                quantity = product.quantity,
                                seller = seller.name,
                                sellerId = seller.id,
                                category = product.category,
                                subcategory = product.subCategory,
                                subSubCategory = product.subSubCategory,
                                categoryId = product.categoryId,
                                price = product.price,
                                "AVAILABLE",
                                delivery = saleOrder.defaultDeliveryOption?.optionType,
                                discount = product.analytics?.priceDiscount,
                                priceOriginal = product.priceOriginal
                            )
                        )
                    }
                }
            }
        }
        /**
         * Service code, description and success flag all come from the order response. Any of them
         * may be null, and a null is passed on as is.
         */
        val serviceResponse = req.createOrderModel.analytics

        /**
         * sendEvent is called before the flow is built, so the event is sent when execute runs,
         * not when the returned flow is collected.
         */
        repository.sendEvent(
            name = "Payment Clicked",
            properties = listOf(
                "products" to products.toList(),
                "order_id" to req.createOrderModel.data?.orderNo,
                "coupon" to req.quotationSummaryModel?.coupons?.firstOrNull()?.couponCode,
                "subtotal" to req.quotationSummaryModel?.priceSummary?.totalPrice,
                "seller_product_discount" to req.quotationSummaryModel?.priceSummary?.totalShopCouponDiscount,
                "zalvator_product_discount" to req.quotationSummaryModel?.priceSummary?.totalPlatformDiscount,
                "nn_point_discount" to req.quotationSummaryModel?.priceSummary?.totalZalvatorPointDiscount,
                "total_shipping_fee" to req.quotationSummaryModel?.priceSummary?.totalShippingFee,
                "seller_shipping_discount" to req.quotationSummaryModel?.priceSummary?.totalSellerShippingDiscount,
                "zalvator_shipping_discount" to req.quotationSummaryModel?.priceSummary?.totalPlatformShippingDiscount,
                "total_discount" to req.quotationSummaryModel?.priceSummary?.totalDiscount,
                "total_excl_shipping" to req.quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount,
                "tax_invoice_requested" to req.isTaxRequire,
                "payment_method" to req.createOrderModel.data?.paymentType?.analyticValue,
                "currency" to "THB",
                "total" to req.quotationSummaryModel?.priceSummary?.grandTotal,
                "service_response_code" to serviceResponse?.serviceCode,
                "service_response_description" to serviceResponse?.serviceDescription,
                "is_success" to serviceResponse?.serviceIsSuccess
            )
        )
        /**
         * merge over one flow just gives that flow back, so callers see exactly one Unit.
         */
        return merge(flowOf(Unit))
    }
}
