/*
 * Builds a "Product Viewed" analytics event from one request and sends it through the repository,
 * then sends a separate "af_content_view" event for the same product. executeRepo first turns the
 * ads tracking model into property pairs. It then appends properties from the product model, the
 * best-price model, the entry-point state and the deep-link items, plus request fields, into one
 * ordered list of key/value pairs. The companion helper supplies the per-unit price that feeds the
 * discounted-price property. Both events are sent inside executeRepo before the flow is built, so
 * they go out when executeRepo runs, not when the returned flow is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.roundUp
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.getProductStatus
import com.zalvator.model.model.product.productTag
import com.zalvator.model.model.product.toDefaultValue
import com.zalvator.model.model.product.getProductViewedProperties
import com.zalvator.model.model.product.sellerTag
import com.zalvator.model.model.product.sellerType
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.analytics.ProductAdsEventType
import com.zalvator.model.model.product.analytics.processTrackingAnalytics
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.bestprice.getProductViewedProperties
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.filter.mapToAnalytics
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.buildJsonArray

/**
 * Use case that takes a Request and produces Unit; the analytics repository passed in is the only
 * thing it writes to.
 */
class SendProductViewedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase<SendProductViewedEventUseCase.Request, Unit>() {

    companion object {
        /**
         * Returns the best-price final price per unit, scaled by the product's coverage area when
         * isCoverageArea() is true. For example, finalPricePerUnit 100 with coverageArea 2.5 gives
         * 250. The result is null whenever bestPriceModel, its price or finalPricePerUnit is null,
         * in both branches.
         */
        private fun calculateFinalUnitPrice(request: Request): Double? {
            var finalUnitPrice: Double? = null
            if (request.productModel.isCoverageArea()) {
                request.bestPriceModel?.price?.finalPricePerUnit?.let {
                    finalUnitPrice = it * request.productModel.coverageArea.toDefaultValue()
                }
            } else {
                finalUnitPrice = request.bestPriceModel?.price?.finalPricePerUnit
            }
            return finalUnitPrice
        }
    }

    /*
    * Request of use case
    *
    * @field productModel
    * @field tilePosition
    * @field analytics
    * @field affiliate id
    * @field has room scene idea
    * @field applied filters
    * */
    data class Request(
        val productModel: ProductModel,
        val bestPriceModel: ProductBestPriceModel? = null,
        val tilePosition: Int? = null,
        val analytics: AnalyticsEventModel? = null,
        val tagIdfier: String? = null,
        val affiliateUserId: String? = null,
        val isHasRoomSceneIdea: Boolean = false,
        val landingDefaultFeatureValue: String? = null,
        val filterTracking: List<FilterModel>? = null,
        val productAdsAnalyticModel: ProductAdsAnalyticModel? = null,
        val isViewEventClickTriggered: Boolean? = null,
        val sourceCarouselSKU: String? = null,
        val eligibleForComparisonTable: Boolean? = null,
        val entryPointType: EntryPointType = EntryPointType.NONE,
        val isSkuVariantChange: Boolean = false,
        val deepLinkItems: DeepLinkItemsModel? = null,
        val isHasUnifiedProduct: Boolean? = false
    )

    /**
     * Passes the request through unchanged, so this use case applies no validation before
     * executeRepo.
     */
    override fun checkRequest(request: Request): Request {
        return request
    }

    override suspend fun executeRepo(requestBody: Request, isRetry: Boolean): Flow<Unit> {

        // Converts the optional ads model into property pairs for the CLICK event type, passing
        // the click-trigger flag, the product and the tile position. The result is a list, because
        // it is checked with isEmpty() and concatenated below.
        val productAdsAnalyticModel =
            requestBody.productAdsAnalyticModel.processTrackingAnalytics(
                requestBody.isViewEventClickTriggered,
                requestBody.productModel,
                ProductAdsEventType.CLICK,
                requestBody.tilePosition
            )
        // Mark the product as not promoted when no ads tracking properties apply
        val promotedProperties: List<Pair<String, Any?>> =
            if (productAdsAnalyticModel.isEmpty()) listOf("is_promoted" to false) else emptyList()

        // Declared as var because the optional blocks and the fixed list below are appended with
        // +=, in this order. The order of the pairs in the list follows the order of these steps.
        var productViewProperties: List<Pair<String, Any?>> =
            requestBody.productModel.getProductViewedProperties(requestBody.tilePosition) +
                    productAdsAnalyticModel + promotedProperties
        // Best-price properties are added only when a best-price model was supplied and it returns
        // a non-null list.
        requestBody.bestPriceModel?.getProductViewedProperties()?.let {
            productViewProperties += it
        }
        // Entry-point state properties are added only when the request carries analytics with a
        // non-null entryPointStateModel.
        requestBody.analytics?.entryPointStateModel?.toAnalyticsProperties()?.let {
            productViewProperties += it
        }
        productViewProperties += listOf(
            "aff_user_id" to requestBody.affiliateUserId,
            "category_id" to requestBody.productModel.categoryId,
            "subcategory_id" to requestBody.productModel.category2Id,
            "subsubcategory_id" to requestBody.productModel.category4Id,
            "source_carousel" to requestBody.analytics?.sourceCarouselEntryPoint,
            "source_carousel_placement" to requestBody.analytics?.sourceCarouselEntryPlacement,
            "entry_point" to requestBody.analytics?.entryPoint,
            "source_carousel_sku" to requestBody.sourceCarouselSKU,
            "landing_default" to requestBody.landingDefaultFeatureValue?.let { with(AnalyticsEventHelper) { it.mapToLandingDefault() } },
            "filter" to buildJsonArray {
                // Adds one JSON element per applied filter. When filterTracking is null, nothing
                // is added and the property is an empty JSON array.
                requestBody.filterTracking?.map { add(it.mapToAnalytics()) }
            },
            "have_roomscene_idea" to requestBody.isHasRoomSceneIdea,
            "tag_idfier" to requestBody.tagIdfier,
            "is_flash_sale" to requestBody.productModel.isHasFlashSale(),
            "flash_sale_price" to if (requestBody.productModel.isHasFlashSale()) {
                // For a flash-sale product, a discounted best price reports its original per-unit
                // price, otherwise the product's own price is used. A product without a flash sale
                // reports null.
                if (requestBody.bestPriceModel?.price?.isHasDiscount() == true) {
                    requestBody.bestPriceModel?.price?.originalPricePerUnit
                } else {
                    requestBody.productModel.price
                }
            } else {
                null
            },
            "filter_level" to requestBody.analytics?.filterLevel,
            "filter_value" to requestBody.analytics?.filterValue,
            "eligible_for_comparison_table" to requestBody.eligibleForComparisonTable,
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
            "sku_original_unit_price" to requestBody.productModel.getOriginalUnitPrice()
                .roundUp(),
            "sku_sale_unit_price" to requestBody.productModel.getSaleUnitPrice()
                .roundUp(),
            "sku_discounted_unit_price" to if (calculateFinalUnitPrice(
                    requestBody
                ) != null
            ) {
                // Multiplies the helper's unit price by the product's minimum quantity, with 1
                // passed as the default. For example, 250 × 4 gives 1000, which is then rounded
                // up. When the helper returns null, the sale unit price is used instead, and it is
                // rounded too.
                calculateFinalUnitPrice(requestBody)?.times(requestBody.productModel.minQuantity.toDefaultValue(1))
            } else {
                requestBody.productModel.getSaleUnitPrice()
            }?.roundUp(),
            "is_preferred_seller" to requestBody.productModel.isPreferredSeller,
            "product_tag" to requestBody.productModel.tags.toDefaultValue().productTag
                .ifEmpty { null },
            "seller_tag" to requestBody.productModel.tags.toDefaultValue().sellerTag,
            // Seller type is only reported for sellers explicitly marked as not preferred
            "seller_type" to requestBody.productModel.tags.toDefaultValue().sellerType
                .takeIf { requestBody.productModel.isPreferredSeller == false },
            "tile_position" to requestBody.deepLinkItems?.tilePosition,
            "no_of_tile" to requestBody.deepLinkItems?.noOfTile,
            "strapi_url_slug" to requestBody.deepLinkItems?.strapiUrlSlug,
            "strapi_section_name" to requestBody.deepLinkItems?.strapiSectionName,
            "strapi_component_type" to requestBody.deepLinkItems?.strapiComponentType,
            "strapi_component_name" to requestBody.deepLinkItems?.strapiComponentName,
            "coupon_id" to requestBody.deepLinkItems?.couponId,
            "tile_type" to requestBody.deepLinkItems?.tileType,
            "is_eligible_for_unified" to requestBody.isHasUnifiedProduct,
            "is_eligible_for_comparison_table" to requestBody.eligibleForComparisonTable,
            "has_roomscene_idea" to requestBody.isHasRoomSceneIdea,
            "sku_flash_sale_unit_price" to if (requestBody.productModel.isHasFlashSale()) {
                // Chosen by the same rule as flash_sale_price above, so both keys carry the same
                // value for a given request.
                if (requestBody.bestPriceModel?.price?.isHasDiscount() == true) {
                    requestBody.bestPriceModel?.price?.originalPricePerUnit
                } else {
                    requestBody.productModel.price
                }
            } else {
                null
            }
        )

        // Sends the property list built above under the event name "Product Viewed". This happens
        // before the second event is built.
        repository.sendEvent(
            "Product Viewed",
            productViewProperties,
            false
        )
        // Content id and price go into the map only when they are non-null; the remaining keys are
        // always set.
        val appsFlyerArrayList = HashMap<String, Any>()
        requestBody.productModel.objectId?.let {
            appsFlyerArrayList["af_content_id"] = it
        }
        requestBody.bestPriceModel?.price?.finalPricePerUnit?.let {
            appsFlyerArrayList["af_price"] = it
        }
        // Stores the text form of a one-element list that pairs the product's object id with
        // quantity 1. That text is whatever ProductSkuQuantity's toString produces, not a JSON
        // encoding built here.
        appsFlyerArrayList["af_content"] =
            listOf(ProductSkuQuantity(requestBody.productModel.objectId, 1)).toString()
        appsFlyerArrayList["af_content_type"] = "product"
        appsFlyerArrayList["af_currency"] = "THB"
        repository.sendAppsFlyerEvent(
            "af_content_view",
            appsFlyerArrayList
        )
        // Both events have already been sent at this point. The returned flow merges two
        // single-value flows, so a collector receives Unit twice and no event data.
        return merge(
            flowOf(Unit),
            flowOf(Unit),
        )
    }
}
