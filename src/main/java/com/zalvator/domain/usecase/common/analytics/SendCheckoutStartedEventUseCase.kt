package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

class SendCheckoutStartedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendCheckoutStartedEventUseCase.Request, Unit>() {

    data class Request(
        val entryPoint: String?,
        val selectedAddressModel: AddressModel?,
        val quotationModel: QuotationModel?,
        val quotationSummaryModel: QuotationSummaryModel?,
        val entryPointStateModel: EntryPointStateModel? = null
    )

    override suspend fun execute(parameters: Request): Flow<Unit> {
        val productListSegment = arrayListOf<ProductAnalyticsRequest>()
        val productListSales = arrayListOf<ProductAnalyticsRequest>()
        /**
         * Each product yields one entry in both lists, in the same seller, sale order and product
         * order, so the two lists stay index-aligned. The nested map results are discarded; the
         * work is done by the add calls.
         */
        parameters.quotationModel?.quotation?.sellers?.map { sellerQuoModel ->
            sellerQuoModel.saleOrders.map { subQuoModel ->
                return@map subQuoModel.products.map { productModel ->
                    productListSegment.add(
                        ProductAnalyticsRequest(
                            skuNumber = productModel.skuNumber,
                            productTitle = productModel.title,
                            quantity = productModel.quantity,
                            sellerId = sellerQuoModel.id,
                            category = productModel.category,
                            subCategory = productModel.subCategory,
                            subSubCategory = productModel.subSubCategory,
                            categoryId = productModel.categoryId,
                            originalPrice = productModel.price,
                            sellerName = sellerQuoModel.name,
                            sellerTag = sellerQuoModel.analytics?.sellerTag,
                            sellerType = sellerQuoModel.analytics?.sellerType,
                            isPreferredSeller = sellerQuoModel.analytics?.isPreferredSeller,
                            productTag = productModel.analytics?.productTag,
                            priceAfterDiscount = productModel.analytics?.priceDiscount,
                            priceOriginal = productModel.priceOriginal
                        )
                    )

                    // The sales entry is built positionally, so its meaning depends on the
                    // parameter order of ProductAnalyticsRequest; reordering or inserting a
                    // constructor parameter silently shifts these values without a compile error
                    // where types match.
                    productListSales.add(
                        ProductAnalyticsRequest(
                            productModel.skuNumber,
                            null,
                            null,
                            sellerQuoModel.name,
                            sellerQuoModel.id,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            sellerQuoModel.analytics?.sellerType,
                            sellerQuoModel.analytics?.isPreferredSeller,
                            null, null, null, null,
                            productModel.title,
                            productModel.analytics?.productTag,
                            productModel.quantity,
                            productModel.analytics?.saleUnitPrice,
                            sellerQuoModel.analytics?.sellerTag,
                            isFlashSale = productModel.isHasFlashSale,
                            categoryLvl1 = productModel.categoryLvl1,
                            categoryLvl1Id = productModel.categoryLvl1Id,
                            categoryLvl2 = productModel.categoryLvl2,
                            categoryLvl2Id = productModel.categoryLvl2Id,
                            categoryLvl3 = productModel.categoryLvl3,
                            categoryLvl3Id = productModel.categoryLvl3Id,
                            leafCategory = productModel.leafCategory,
                            leafCategoryId = productModel.leafCategoryId,
                        )
                    )
                }
            }
        }

        /**
         * Invalid products are appended after all valid ones, to both lists, so they appear in the
         * event payloads and in the AppsFlyer content id and quantity lists. They carry no seller
         * name or seller analytics fields.
         */
        parameters.quotationModel?.invalidProducts?.map { invalidProductsModel ->
            productListSegment.add(
                ProductAnalyticsRequest(
                    skuNumber = invalidProductsModel.skuNumber,
                    productTitle = invalidProductsModel.title,
                    quantity = invalidProductsModel.quantity,
                    sellerId = invalidProductsModel.sellerId,
                    category = invalidProductsModel.category,
                    subCategory = invalidProductsModel.subCategory,
                    subSubCategory = invalidProductsModel.subSubCategory,
                    categoryId = invalidProductsModel.categoryId,
                    originalPrice = invalidProductsModel.price,
                )
            )

            // Positional like the valid-product entry above, but with a different count of leading
            // nulls, so the two calls must be checked against the constructor separately.
            productListSales.add(
                ProductAnalyticsRequest(
                    invalidProductsModel.skuNumber,
                    null,
                    null,
                    null,
                    invalidProductsModel.sellerId,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null,
                    invalidProductsModel.title,
                    null,
                    invalidProductsModel.quantity,
                    invalidProductsModel.analytics?.saleUnitPrice,
                    categoryLvl1 = invalidProductsModel.categoryLvl1,
                    categoryLvl1Id = invalidProductsModel.categoryLvl1Id,
                    categoryLvl2 = invalidProductsModel.categoryLvl2,
                    categoryLvl2Id = invalidProductsModel.categoryLvl2Id,
                    categoryLvl3 = invalidProductsModel.categoryLvl3,
                    categoryLvl3Id = invalidProductsModel.categoryLvl3Id,
                    leafCategory = invalidProductsModel.leafCategory,
                    leafCategoryId = invalidProductsModel.leafCategoryId,
                )
            )
        }

        val analyticsFlows = arrayListOf<Flow<Unit>>()

        /**
         * Several values are sent twice under two keys, e.g. totalPrice as both "subtotal" and
         * "sku_subtotal", so dashboards reading either key get the same number. Changing one key's
         * source without the other makes them disagree.
         */
        val firestoreProperties = listOf(
            "entry_point" to parameters.entryPoint,
            "products" to productListSegment.toList(),
            "sku_list" to productListSales.toList(),
            "subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPrice,
            "sku_subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPrice,
            "seller_product_discount" to parameters.quotationSummaryModel?.priceSummary?.totalShopCouponDiscount,
            "discount_sku_seller_coupon" to parameters.quotationSummaryModel?.priceSummary?.totalShopCouponDiscount,
            "coupon" to parameters.quotationSummaryModel?.coupons?.firstOrNull()?.couponCode,
            "discount_sku_platform_coupon_code" to parameters.quotationSummaryModel?.coupons?.firstOrNull()?.couponCode,
            "zalvator_product_discount" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformDiscount,
            "discount_sku_platform_coupon" to parameters.quotationSummaryModel?.priceSummary?.totalPlatformDiscount,
            "total_discount_excl_shipping" to parameters.quotationSummaryModel?.priceSummary?.totalDiscount,
            "discount_sku_total" to parameters.quotationSummaryModel?.priceSummary?.totalDiscount,
            "total_excl_shipping" to parameters.quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount,
            "sku_discounted_subtotal" to parameters.quotationSummaryModel?.priceSummary?.totalPriceAfterDiscount,
            "currency" to "THB"
        )

        /**
         * Properties from entryPointStateModel are appended after the checkout keys; when it is
         * null, toDefaultValue supplies the fallback so the concatenation still compiles and sends
         * the base properties.
         */
        repository.sendEvent(
            name = "Checkout Started",
            properties = (firestoreProperties + parameters.entryPointStateModel?.toAnalyticsProperties().toDefaultValue())
        )

        /**
         * Each send is represented by an already-completed flowOf(Unit), so the returned flow only
         * signals that the sends were issued inside execute, not that they were delivered.
         */
        analyticsFlows.add(flowOf(Unit))

        /**
         *
         * Apps Flyer
         */
        val eventKey = "af_initiated_checkout"
        /**
         * af_content_id and af_quantity are mapped separately from productListSegment, so position
         * i in each refers to the same product. With two products of quantity 1 and 3, af_quantity
         * is [1, 3].
         */
        val eventProperties = hashMapOf(
            Pair("af_price", parameters.quotationSummaryModel?.priceSummary?.totalPrice.toDefaultValue()),
            Pair("af_content_id", productListSegment.map { productModel -> productModel.skuNumber.toDefaultValue() }),
            Pair("af_content_type", "product"),
            Pair("af_currency", "THB"),
            Pair("af_quantity", productListSegment.map { productModel -> productModel.quantity.toDefaultValue() }),
        )

        repository.sendAppsFlyerEvent(
            name = eventKey,
            properties = eventProperties
        )

        analyticsFlows.add(flowOf(Unit))

        /**
         * Merging two single-value flows emits Unit twice, one per analytics destination;
         * collectors counting emissions will see 2.
         */
        return merge(*analyticsFlows.toTypedArray())
    }
}
