package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Sends a "Payment Initiated" event and an "af_purchase" event built from the same order,
 * quotation and summary data.
 */
class SendPaymentInitiatedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendPaymentInitiatedEventUseCase.Request, Unit>() {

    /**
     * The order number comes from createOrderModel and the money figures from
     * quotationSummaryModel. When the summary is null, every summary-based value is null in the
     * first event and falls back through toDefaultValue() in the second.
     */
    override suspend fun execute(parameters: Request): Flow<Unit> {
        // Both lists are filled together in one pass and passed on as read-only copies through
        // toList().
        val products = mutableListOf<ProductAnalyticsRequest>()
        val skuList = mutableListOf<ProductAnalyticsRequest>()

        // Each product of each sale order of each seller adds one entry to both lists, so products
        // and skuList always have equal length and order. If quotationModel, its quotation or its
        // sellers is null, both lists stay empty and the events still go out with empty product
        // data.
        parameters.quotationModel?.quotation?.sellers?.forEach { seller ->
            seller.saleOrders.forEach { saleOrder ->
                saleOrder.products.forEach { product ->
                    products.add(
                        ProductAnalyticsRequest(
                            skuNumber = product.skuNumber,
                            name = product.title,
                            quantity = product.quantity,
                            sellerName = seller.name,
                            sellerId = seller.id,
                            category = product.category,
                            subCategory = product.subCategory,
                            subSubCategory = product.subSubCategory,
                            categoryId = product.categoryId,
                            price = product.price,
                            availability = "AVAILABLE",
                            deliveryMethodSelected = saleOrder.defaultDeliveryOption?.optionType,
                            discountPrice = product.analytics?.priceDiscount,
                            originalPrice = product.priceOriginal
                        )
                    )

                    // This entry repeats the product under the second naming scheme, and adds
                    // seller and category-level fields that the products entry lacks.
                    skuList.add(
                        ProductAnalyticsRequest(
                            skuNumber = product.skuNumber,
                            sellerName = seller.name,
                            sellerId = seller.id,
                            skuAvailability = "AVAILABLE",
                            sellerTag = seller.analytics?.sellerTag,
                            sellerType = seller.analytics?.sellerType,
                            isPreferredSeller = seller.analytics?.isPreferredSeller,
                            variantName = product.title,
                            skuRef = product.analytics?.productTag,
                            skuQuantity = product.quantity,
                            salesUnitPrice = product.analytics?.saleUnitPrice,
                            lvl1Category = product.categoryLvl1,
                            lvl1CategoryType = product.categoryLvl1Id,
                            lvl2Category = product.categoryLvl2,
                            lvl2CategoryType = product.categoryLvl2Id,
                            lvl3Category = product.categoryLvl3,
                            lvl3CategoryType = product.categoryLvl3Id,
                            lvl4Category = product.leafCategory,
                            lvl4CategoryType = product.leafCategoryId,
                            isFlashsale = product.isHasFlashSale
                        )
                    )
                }
            }
        }

        // Many keys are sent in pairs with the same value (for example "subtotal" and
        // "sku_subtotal" both carry totalPrice), so a change to one source field must be made to
        // both keys. Only the first coupon's code is sent, under two keys. Currency is fixed to
        // "THB" here and in the af_purchase event.
        repository.sendEvent(
            name = "Payment Initiated",
            properties = listOf(
                "products" to products.toList(),
                "sku_list" to skuList.toList(),
                "order_id" to parameters.createOrderModel.data?.orderNo,
                "coupon" to parameters.quotationSummaryModel?.coupons?.firstOrNull()?.couponCode,
                "discount_sku_platform_coupon_code" to parameters.quotationSummaryModel?.coupons?.firstOrNull()?.couponCode,
                "subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPrice,
                "sku_subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPrice,
                "seller_product_discount" to parameters.quotationSummaryModel?.priceSummary?.totalShopCouponDiscount,
                "discount_sku_seller_coupon" to parameters.quotationSummaryModel?.priceSummary?.totalShopCouponDiscount,
                "zalvator_product_discount" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformDiscount,
                "discount_sku_platform_coupon" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformDiscount,
                "nn_point_discount" to parameters.quotationSummaryModel?.priceSummary?.totalZalvatorPointDiscount,
                "discount_sku_zalvator_point_cash" to parameters.quotationSummaryModel?.priceSummary?.totalZalvatorPointDiscount,
                "total_shipping_fee" to parameters.quotationSummaryModel?.priceSummary?.totalShippingFee,
                "shipping_subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalShippingFee,
                "seller_shipping_discount" to parameters.quotationSummaryModel?.priceSummary?.totalSellerShippingDiscount,
                "discount_shipping_seller" to parameters.quotationSummaryModel?.priceSummary?.totalSellerShippingDiscount,
                "zalvator_shipping_discount" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformShippingDiscount,
                "discount_shipping_platform" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformShippingDiscount,
                "total_discount" to parameters.quotationSummaryModel?.priceSummary?.grandTotalDiscount,
                "discount_total" to parameters.quotationSummaryModel?.priceSummary?.grandTotalDiscount,
                "total_excl_shipping" to parameters.quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount,
                "sku_discounted_subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount,
                "tax_invoice_requested" to parameters.isTaxRequire,
                "payment_method" to parameters.createOrderModel.data?.paymentType?.analyticValue,
                "currency" to "THB",
                "total" to parameters.quotationSummaryModel?.priceSummary?.grandTotal,
                "grand_total" to parameters.quotationSummaryModel?.priceSummary?.grandTotal,
                "total_discount_excl_shipping" to parameters.quotationSummaryModel?.priceSummary?.totalDiscount,
                "discount_sku_total" to parameters.quotationSummaryModel?.priceSummary?.totalDiscount
            )
        )

        // Both send calls run before any flow is returned, so the events go out when execute is
        // called, not when the result is collected. Values use toDefaultValue() because this map
        // takes no nulls, unlike the sendEvent list above.
        repository.sendAppsFlyerEvent(
            name = "af_purchase",
            properties = hashMapOf(
                "af_revenue" to parameters.quotationSummaryModel?.priceSummary?.grandTotal.toDefaultValue(),
                "af_price" to parameters.quotationSummaryModel?.priceSummary?.totalPrice.toDefaultValue(),
                "af_content" to products.map { ProductSkuQuantity(skuNumber = it.skuNumber, quantity = it.quantity) }.toString(),
                "af_content_id" to products.map { it.skuNumber.toDefaultValue() },
                "af_content_type" to "product",
                "af_currency" to "THB",
                "af_quantity" to products.map { it.quantity.toDefaultValue() },
                "af_order_id" to parameters.createOrderModel.data?.orderNo.toDefaultValue(),
                "af_receipt_id" to parameters.createOrderModel.data?.orderNo.toDefaultValue()
            )
        )

        // One single-value flow per event sent
        return merge(
            flowOf(Unit),
            flowOf(Unit)
        )
    }

    /**
     * createOrderModel is required. The quotation models are nullable, and leaving them null
     * removes product and price data from the events rather than failing.
     */
    data class Request(
        val createOrderModel: CreateOrderModel,
        val isTaxRequire: Boolean,
        val quotationModel: QuotationModel?,
        val quotationSummaryModel: QuotationSummaryModel?
    )
}
