package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.diffOfToday
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds and sends one "Checkout Previewed" analytics event from the chosen address, the quotation
 * and its price summary; every input may be null.
 */
class SendCheckoutPreviewedEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
) : UseCase2<SendCheckoutPreviewedEventUseCase.Request, Unit>() {

    data class Request(
        val selectedAddressModel: AddressModel?,
        val quotationModel: QuotationModel?,
        val quotationSummaryModel: QuotationSummaryModel?,
    )

    override suspend fun execute(parameters: Request): Flow<Unit> {
        /**
         * Nothing is sent until the flow is collected, and each collection sends the event again
         * before emitting a single Unit.
         */
        return flow {
            val productList = arrayListOf<ProductAnalyticsRequest>()
            val skuNumberList = arrayListOf<ProductAnalyticsRequest>()

            // A null quotation or seller list skips this loop, so the event still goes out with
            // empty "products" and "sku_list".
            parameters.quotationModel?.quotation?.sellers?.forEach { seller ->
                seller.saleOrders.forEach { order ->
                    order.products.forEach { product ->
                        productList.add(
                            ProductAnalyticsRequest(
                                skuNumber = product.skuNumber,
                                productName = product.title,
                                quantity = product.quantity,
                                sellerId = seller.id,
                                categoryId = product.categoryId,
                                unitPrice = product.price,
                                status = "AVAILABLE",
                                deliveryOptionType = order.defaultDeliveryOption?.optionType,
                                minimumDeliveryDays = order.defaultDeliveryOption?.minExpectedDeliveryTime?.diffOfToday(),
                                maximumDeliveryDays = order.defaultDeliveryOption?.maxExpectedDeliveryTime?.diffOfToday(),
                                sellerTags = seller.analytics?.sellerTag,
                                sellerType = seller.analytics?.sellerType,
                                isPreferredSeller = seller.analytics?.isPreferredSeller,
                                productTags = product.analytics?.productTag,
                                priceDiscount = product.analytics?.priceDiscount,
                                originalPrice = product.priceOriginal,
                            )
                        )

                        // Each product also gets a second entry in a different shape, so both
                        // lists always hold the same number of entries in the same order.
                        skuNumberList.add(
                            ProductAnalyticsRequest(
                                skuNumber = product.skuNumber,
                                itemQuantity = product.quantity,
                                title = product.title,
                                saleUnitPrice = product.analytics?.saleUnitPrice,
                                leafCategoryId = product.leafCategoryId,
                                leafCategory = product.leafCategory,
                                categoryLvl1Id = product.categoryLvl1Id,
                                categoryLvl1Title = product.categoryLvl1,
                                categoryLvl2Id = product.categoryLvl2Id,
                                categoryLvl2Title = product.categoryLvl2,
                                categoryLvl3Id = product.categoryLvl3Id,
                                categoryLvl3Title = product.categoryLvl3,
                                sellerTag = seller.analytics?.sellerTag,
                                sellerType = seller.analytics?.sellerType,
                                isPreferredSeller = seller.analytics?.isPreferredSeller,
                                productTag = product.analytics?.productTag,
                                hasFlashSale = product.isHasFlashSale,
                                sellerName = seller.name,
                                sellerId = seller.id,
                            )
                        )
                    }
                }
            }

            // Invalid products are appended after all seller products, take their status from
            // product.type instead of "AVAILABLE", and carry no delivery or seller analytics
            // fields.
            parameters.quotationModel?.invalidProducts?.forEach { product ->
                productList.add(
                    ProductAnalyticsRequest(
                        skuNumber = product.skuNumber,
                        productName = product.title,
                        quantity = product.quantity,
                        categoryId = product.categoryId,
                        categoryName = product.category,
                        unitPrice = product.price,
                        status = product.type,
                        sellerId = product.sellerId,
                    )
                )
                skuNumberList.add(
                    ProductAnalyticsRequest(
                        skuNumber = product.skuNumber,
                        itemQuantity = product.quantity,
                        title = product.title,
                        saleUnitPrice = product.analytics?.saleUnitPrice,
                        leafCategoryId = product.leafCategoryId,
                        leafCategory = product.leafCategory,
                        categoryLvl1Id = product.categoryLvl1Id,
                        categoryLvl1Title = product.categoryLvl1,
                        categoryLvl2Id = product.categoryLvl2Id,
                        categoryLvl2Title = product.categoryLvl2,
                        categoryLvl3Id = product.categoryLvl3Id,
                        categoryLvl3Title = product.categoryLvl3,
                        sellerId = product.sellerId,
                    )
                )
            }

            val postalCode = parameters.selectedAddressModel?.postalCode
            val shippingFeeAfterAutoDiscount = parameters.quotationSummaryModel?.priceSummary?.totalShippingFee
            val totalCost = parameters.quotationSummaryModel?.priceSummary?.grandTotal

            // A list of pairs, not a Map, so keys keep this order. Two pairs of keys share one
            // value each: both shipping keys get totalShippingFee and both total keys get
            // grandTotal.
            val map = listOf(
                "postal_code" to postalCode,
                "products" to productList.toList(),
                "sku_list" to skuNumberList.toList(),
                "final_shipping_fee" to shippingFeeAfterAutoDiscount,
                "shipping_discounted_subtotal" to shippingFeeAfterAutoDiscount,
                "total" to totalCost,
                "grand_total" to totalCost,
            )

            analyticsRepository.sendEvent(
                name = "Checkout Previewed",
                properties = map,
            )

            // Emitted only after sendEvent returns, so a throw there ends the flow without
            // emitting.
            emit(Unit)
        }
    }
}
