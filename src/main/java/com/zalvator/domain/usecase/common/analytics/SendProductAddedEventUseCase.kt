/*
 * Builds an add-to-cart analytics event from a product, a quantity and optional pricing,
 * installation, ad and entry-point context, then sends it twice. First it joins product-derived,
 * ad-tracking, best-price and entry-point pairs with a fixed list of named pairs, and sends the
 * result as "Product Added" with Firebase turned off. Then it sends a separate AppsFlyer map. Both
 * sends are started inside executeRepo before the returned flow is collected, and the flow only
 * signals that they were called.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.roundUp
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.getProductAddedProperties
import com.zalvator.model.model.product.getProductStatus
import com.zalvator.model.model.product.productTag
import com.zalvator.model.model.product.toDefaultValue
import com.zalvator.model.model.product.sellerTag
import com.zalvator.model.model.product.sellerType
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.analytics.ProductAdsEventType
import com.zalvator.model.model.product.analytics.processTrackingAnalytics
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.bestprice.getProductAddedProperties
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * checkRequest does no validation, so all pricing below runs on whatever quantity and models the
 * caller passes in.
 */
class SendProductAddedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase<SendProductAddedEventUseCase.Request, Unit>() {

    /**
     * Only productModel, quantity and entryPoint must be given. The other fields default to null
     * or false, and their pairs are still added with null values.
     */
    data class Request(
        val productModel: ProductModel,
        val bestPriceModel: ProductBestPriceModel? = null,
        val installationItemModel: List<InstallationItemModel>? = null,
        val quantity: Long,
        val analytics: AnalyticsEventModel? = null,
        val entryPoint: String,
        val tagIdfier: String? = null,
        val installationSelected: String? = null,
        val productAdsAnalyticModel: ProductAdsAnalyticModel? = null,
        val sourceCarouselSKU: String? = null,
        val productListingTilePosition: Int? = null,
        val isSkuVariantChange: Boolean = false,
        val entryPointStateModel: EntryPointStateModel? = null
    )

    /**
     * Passed through unchanged, so a zero or negative quantity reaches every price multiplication
     * below.
     */
    override fun checkRequest(request: Request): Request {
        return request
    }

    override suspend fun executeRepo(requestBody: Request, isRetry: Boolean): Flow<Unit> {
        // Called on the nullable ad model with the CONVERSION type, so ad conversion tracking is
        // computed even when no ad model was given.
        val tracking = requestBody.productAdsAnalyticModel.processTrackingAnalytics(
            productModel = requestBody.productModel,
            productAdsEventType = ProductAdsEventType.CONVERSION
        )

        // Adds is_promoted=false only when tracking produced no pairs. When tracking has pairs,
        // nothing is added here.
        val trackingDefaultValue = if (tracking.isEmpty())
            listOf("is_promoted" to false)
        else listOf()

        // Only the first installation item's service price counts. Any null in the chain falls
        // back through toDefaultValue.
        val installationPrice =
            requestBody.installationItemModel?.firstOrNull()?.servicePriceModel?.price.toDefaultValue()

        // The installation price is handed to the best-price properties, and a missing best-price
        // model falls back through toDefaultValue.
        val bestPrice = requestBody.bestPriceModel?.getProductAddedProperties(installationPrice)
            .toDefaultValue()

        // List plus keeps every pair in order, so a key produced by more than one source appears
        // more than once in the sent list.
        val properties = requestBody.productModel.getProductAddedProperties(requestBody.quantity) +
                tracking +
                trackingDefaultValue +
                bestPrice +
                requestBody.entryPointStateModel?.toAnalyticsProperties().toDefaultValue()

        // Values here may be null. sku_discounted_unit_price is the coverage-adjusted best price
        // times quantity, for example 100 per unit × 2 = 200. It falls back to getSaleUnitPrice()
        // without a quantity when no best price exists.
        val defaultProperties = listOf(
            "category_id" to requestBody.productModel.categoryId,
            "subcategory_id" to requestBody.productModel.category2Id,
            "subsubcategory_id" to requestBody.productModel.category4Id,
            "source_carousel" to requestBody.analytics?.sourceCarouselEntryPoint,
            "source_carousel_placement" to requestBody.analytics?.sourceCarouselEntryPlacement,
            "entry_point" to requestBody.entryPoint,
            "source_carousel_sku" to (requestBody.sourceCarouselSKU ?: AnalyticsEventHelper.sourceCarouselSKU),
            "with_installation" to requestBody.installationSelected,
            "is_flash_sale" to requestBody.productModel.isHasFlashSale(),
            "flash_sale_price" to if (requestBody.productModel.isHasFlashSale()) {
                // When the quantity counts as bulk, bulkPrice is multiplied by the quantity. For
                // example, a bulk price of 90 and a quantity of 3 give 270, and a null bulkPrice
                // gives null.
                val hasBulkItem =
                    requestBody.productModel.isBulkQuantity(requestBody.quantity)
                if (hasBulkItem) {
                    requestBody.productModel.bulkPrice
                        ?.times(requestBody.quantity.toDouble())
                } else {
                    // The comparison with == true treats a missing best-price model or price as no
                    // discount.
                    if (requestBody.bestPriceModel?.price?.isHasDiscount() == true) {
                        // The discounted branch uses the best price's total directly, with no
                        // quantity multiplication.
                        requestBody.bestPriceModel.price?.totalFinalPrice
                    } else {
                        // Without a discount, the product price is multiplied by the quantity.
                        requestBody.productModel.price?.times(requestBody.quantity.toDouble())
                    }
                }
            } else null,
            "filter_level" to requestBody.analytics?.filterLevel,
            "filter_value" to requestBody.analytics?.filterValue,
            "tag_idfier" to requestBody.tagIdfier,
            "product_listing_tile_position" to requestBody.productListingTilePosition,
            "sku_brand" to requestBody.productModel.shopName,
            "sku_name" to requestBody.productModel.title,
            "leaf_category" to requestBody.productModel.analytics?.categoryName,
            "leaf_category_id" to requestBody.productModel.categoryId,
            "category_lv1" to requestBody.productModel.analytics?.category1Name,
            "category_lv1_id" to requestBody.productModel.category1Id,
            "category_lv2" to requestBody.productModel.analytics?.category2Name,
            "category_lv2_id" to requestBody.productModel.category2Id,
            "category_lv3" to requestBody.productModel.analytics?.category3Name,
            "category_lv3_id" to requestBody.productModel.category3Id,
            "sku_review_count" to requestBody.productModel.review?.ratingCount,
            "sku_rating" to requestBody.productModel.review?.rating,
            "sku_status" to requestBody.productModel.getProductStatus(true),
            "sku_type" to requestBody.productModel.productKind?.type,
            "sku_unit_sold" to requestBody.productModel.quantitySold,
            "sku_quantity" to requestBody.productModel.minQuantity,
            "is_bulk_sku" to (requestBody.productModel.bulkQuantity != null),
            "is_sku_variant_change" to requestBody.isSkuVariantChange,
            "sku_original_unit_price" to requestBody.productModel.getOriginalUnitPrice(requestBody.quantity)
                .roundUp(),
            "sku_sale_unit_price" to requestBody.productModel.getSaleUnitPrice(requestBody.quantity)
                .roundUp(),
            "sku_discounted_unit_price" to (
                    (getCoverageAdjustedPrice(requestBody)?.times(
                        requestBody.quantity
                    )) ?: requestBody.productModel.getSaleUnitPrice())?.roundUp(),
            "is_preferred_seller" to requestBody.productModel.isPreferredSeller,
            "product_tag" to requestBody.productModel.tags.toDefaultValue().productTag.takeIf { it.isNotEmpty() },
            "seller_tag" to requestBody.productModel.tags.toDefaultValue().sellerTag,
            "seller_type" to requestBody.productModel.tags.toDefaultValue().sellerType
                .takeIf { requestBody.productModel.isPreferredSeller == false },
            "sku_flash_sale_unit_price" to if (requestBody.productModel.isHasFlashSale()) {
                // Same computation as flash_sale_price, so both keys carry the same
                // quantity-scaled total.
                val hasBulkItem =
                    requestBody.productModel.isBulkQuantity(requestBody.quantity)
                if (hasBulkItem) {
                    requestBody.productModel.bulkPrice
                        ?.times(requestBody.quantity.toDouble())
                } else {
                    if (requestBody.bestPriceModel?.price?.isHasDiscount() == true) {
                        requestBody.bestPriceModel.price?.totalFinalPrice
                    } else {
                        requestBody.productModel.price?.times(requestBody.quantity.toDouble())
                    }
                }
            } else null,
        )

        // The AppsFlyer map only accepts non-null values, so content id and price are put only
        // when present.
        val afEventData = HashMap<String, Any>().apply {
            requestBody.productModel.objectId?.let {
                put("af_content_id", it)
            }

            requestBody.bestPriceModel?.price?.finalPricePerUnit?.let {
                put("af_price", it)
            }

            // The content value is the toString of a one-item list. Converting the quantity with
            // toInt keeps only the low 32 bits of the Long.
            put(
                "af_content",
                listOf(
                    ProductSkuQuantity(
                        skuNumber = requestBody.productModel.objectId,
                        quantity = requestBody.quantity.toInt()
                    )
                ).toString()
            )
            // Content type and currency are fixed for every event.
            put("af_content_type", "product")
            put("af_currency", "THB")
            // The quantity is stored as the original Long.
            put("af_quantity", requestBody.quantity)
        }

        // Derived pairs come first and default pairs after them.
        repository.sendEvent(
            name = "Product Added",
            properties = properties + defaultProperties,
            isSendFirebaseAnalytics = false
        )

        // Sent after the main event, with no condition on its result.
        repository.sendAppsFlyerEvent(name = "af_add_to_cart", afEventData)

        // The single Unit only marks completion of the calls above.
        return flowOf(Unit)
    }

    /**
     * getCoverageAdjustedPrice supplies the per-unit best price used by sku_discounted_unit_price.
     */
    companion object {
        // Unit price from the best price; for coverage-area products it is scaled by the coverage area.
        private fun getCoverageAdjustedPrice(request: Request): Double? {
            // Coverage-area products have their per-unit price scaled by the area. For example, 40
            // per unit × 2.5 area = 100.
            return if (request.productModel.isCoverageArea())
                request.bestPriceModel?.price?.finalPricePerUnit?.let {
                    // A null coverageArea goes through toDefaultValue before the multiplication.
                    request.productModel.coverageArea.toDefaultValue() * it
                }
            else
                request.bestPriceModel?.price?.finalPricePerUnit
        }
    }
}
