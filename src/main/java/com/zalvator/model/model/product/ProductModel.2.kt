package com.zalvator.model.model.product

import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.product.listing.product.BeaconResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchItemResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchResponse
import com.zalvator.data.data.remote.search.image.Price
import com.zalvator.data.data.remote.search.image.Sku
import com.zalvator.data.data.remote.search.image.Variant
import com.zalvator.extension.convertEpochSecToMillis
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.commission.mapToDomain
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain
import com.zalvator.model.model.product.coupon.mapToDomain
import com.zalvator.model.model.product.detail.BadgeModel
import com.zalvator.model.model.product.detail.GalleryModel
import com.zalvator.model.model.product.detail.PriceDiscountModel
import com.zalvator.model.model.product.detail.ProductKindModel
import com.zalvator.model.model.product.detail.SellerModel
import com.zalvator.model.model.product.detail.mapToDomain
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.product.detail.variant.mapToDomain
import com.zalvator.model.model.product.listing.BeaconModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.seller.SellerProfileModel

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Only these two beacon types are tracked.
 */
val beaconsTrack: List<String> = listOf(Beacons.ELIGIBLE_IMPRESSION.type, Beacons.VIEWABLE_IMPRESSION.type)

/**
 * Safe casts; any other ProductListingUiModel subtype gives null.
 */
fun ProductListingUiModel.convertToProductModel(): ProductModel? {
    return if (this is ProductModel) this else null
}

fun ProductListingUiModel.convertToProductSearch(): ProductImageSearchItemModel? {
    return if (this is ProductImageSearchItemModel) this else null
}

fun SellerModel.convertToSellerProfileModel(): SellerProfileModel {
    return SellerProfileModel(
        objectId = objectId,
        sellerName = name,
        sellerLogo = imageUrl,
        itemsCount = totalItems,
        sellerRating = rating,
    )
}

/**
 * Builds the add-to-cart event by appending cart fields to the shared product properties, so a key
 * present in both lists appears twice in the result.
 */
fun ProductModel.getProductAddedProperties(quantity: Long = 1): List<Pair<String, Any?>> {
    return this.getProductProperties() + listOf(
        "total_added_sku" to ProductSkuQuantity(
            name = this.objectId,
            quantity = quantity.toInt(),
        ),
        "url" to this.productUrl,
        "product_name" to this.title,
        "image_url" to this.gallery?.find { it.type == GalleryModel.Type.IMAGE }?.url,
        "bulk_added" to (this.bulkQuantity?.let { quantity >= it } == true),
        "category" to this.analytics?.categoryName,
        "subcategory" to this.analytics?.category2Name,
        "subsubcategory" to this.analytics?.category3Name,
        "currency" to "THB",
        "quantity" to quantity,
        "brand" to this.shopName,
        "seller_id" to this.seller?.objectId,
        "is_bulk_added" to (this.bulkQuantity?.let { quantity >= it } == true),
    )
}

/**
 * The wishlist event always reports a quantity of 1 and takes its category from category1Name.
 */
fun ProductModel.getProductAddedToWishlistProperties(): List<Pair<String, Any?>> {
    return this.getProductProperties() +
            listOf(
                "product_name" to this.title,
                "category" to analytics?.category1Name,
                "subcategory" to analytics?.category2Name,
                "subsubcategory" to analytics?.category3Name,
                "currency" to "THB",
                "quantity" to 1,
                "brand" to this.shopName,
            )
}

// Joins the labels of every status that applies; null when none applies.
fun ProductModel.getProductStatus(isPreOrderStatusAllowed: Boolean = false): String? {
    // Labels are tested independently, so several can apply at once: stock 0 with inStock true
    // yields "In Stock | Out of Stock | No Stock Value". Null inStock counts as not in stock for
    // "In Stock" but as in stock for the "Out of Stock" check, because the defaults differ.
    return listOf(
        "In Stock" to inStock.toDefaultValue(),
        "Made to Order" to customMade.toDefaultValue(),
        "Low Stock" to ((this.stock ?: 0) in (1..10)),
        "Coming Soon" to comingSoon.toDefaultValue(),
        "Out of Stock" to (this.stock == 0 || !inStock.toDefaultValue(true)),
        "No Stock Value" to ((this.stock == 0) && inStock.toDefaultValue()),
        "Pre-Order" to (isPreOrderStatusAllowed && this.conditions?.any {
            it.type == "PRE_ORDER"
        } == true),
    ).filter {
        it.second
    }.joinToString(" | ") { it.first }.takeIf { it.isNotEmpty() }
}

fun ProductModel.getProductProperties(isPreOrderStatusAllowed: Boolean = false): List<Pair<String, Any?>> {
    return listOf(
        "sku_number" to objectId,
        "product_type" to this.productKind?.type,
        "unit_sold" to quantitySold,
        "seller_name" to this.seller?.name,
        "product_rating" to review?.rating,
        "review_count" to review?.ratingCount,
        "shipping_promotion" to (shippingPromotionCondition != null),
        "part_of_collection" to (this.variant?.sections?.map { it.variants?.size }
            ?.sumOf { it.toDefaultValue() }.toDefaultValue() > 1),
        "special_tag" to this.badges.specialTagLabels(),
        "product_status" to this.getProductStatus(isPreOrderStatusAllowed),
        // An installment badge in either badge list means ZalvaTor offers installments
        "installment_option" to (
                if (this.badges?.find { it.type == "INSTALLMENT" }
                        ?.let { "ZalvaTor" } != null ||
                    this.guaranteeBadges?.find { it.type == "INSTALLMENT" }
                        ?.let { "ZalvaTor" } != null
                ) {
                    "ZalvaTor"
                } else {
                    "None"
                }
                ),
        "sku_original_price" to priceOriginal,
        "sku_sale_price" to price,
        "utm_medium" to this.utmData?.medium,
        "utm_content" to this.utmData?.content,
        "utm_campaign" to this.utmData?.campaign,
        "utm_term" to this.utmData?.term,
        "utm_source" to this.utmData?.source,
        "is_part_of_collection" to (this.variant?.sections?.map { it.variants?.size }
            ?.sumOf { it.toDefaultValue() }.toDefaultValue() > 1),
        "special_tag_list" to badges.specialTagLabels(),
    )
}

/**
 * Keeps only the three known badge types, mapped to their analytics labels; other types are
 * dropped. A null badge list gives null rather than an empty list.
 */
private fun List<BadgeModel>?.specialTagLabels(): List<String>? {
    return this?.mapNotNull {
        when (it.type) {
            "BEST_PRICE" -> "Best Price Guarantee"
            "NN_CHOICE" -> "ZalvaTor's Choice"
            "PREFERRED_SELLER" -> "Preferred_Seller"
            else -> {
                null
            }
        }
    }
}

fun ProductModel.getProductViewedProperties(tilePosition: Int? = null): List<Pair<String, Any?>> {
    val quantity = 1
    // Passes true so a product with a PRE_ORDER condition reports "Pre-Order" in its status on the
    // viewed event only.
    return this.getProductProperties(true) + listOf(
        "product_listing_tile_position" to tilePosition?.plus(1),
        "af_content" to ProductSkuQuantity(
            name = this.objectId,
            quantity = quantity,
        ),
        "url" to this.productUrl,
        "product_name" to this.title,
        "image_url" to this.gallery?.find { it.type == GalleryModel.Type.IMAGE }?.url,
        "bulk_product" to (this.bulkQuantity != null),
        "bulk_quantity" to this.bulkQuantity,
        "seller_id" to this.seller?.objectId,
        "category" to this.analytics?.categoryName,
        "subcategory" to this.analytics?.category2Name,
        "subsubcategory" to this.analytics?.category3Name,
        "currency" to "THB",
        "quantity" to this.minQuantity,
        "brand" to this.shopName,
    )
}

fun ProductModel.getProductQtyAdjustedProperties(quantity: Long, actionType: Int): List<Pair<String, Any?>> {
    return listOf(
        "sku_number" to objectId,
        "total_qty" to quantity,
        "product_unit" to unit,
        "adjust_operation" to when (actionType) {
            AnalyticsConstants.ACTION_PRODUCT_INCREASE_QUANTITY -> "Increase"
            AnalyticsConstants.ACTION_PRODUCT_DECREASE_QUANTITY -> "Decrease"
            AnalyticsConstants.ACTION_PRODUCT_EDIT_QUANTITY -> "Custom number"
            else -> null
        }
    )
}

/**
 * Only a FREE_INSTALLATION guarantee badge changes the type; null guarantee badges count as
 * "Product only".
 */
fun ProductModel.getTrackingProductType(): String {
    return if (guaranteeBadges?.map { it.type }?.contains("FREE_INSTALLATION").toDefaultValue()) {
        "Product with Free Installation from Seller"
    } else {
        "Product only"
    }
}

internal fun listOfWorryFreeReturn() = listOf(
    703,
    712,
    )

/**
 * Same as mapToDomain except that the AdButler flag from the response is kept.
 */
fun GetProductItemResponse.mapAdToDomain() = this.mapToDomain()
    .copy(isAdButler = this.isAdButler)

fun GetProductImageSearchItemResponse.mapSearchToDomain(): ProductModel {
    return ProductModel(
        currencySymbol = currencySymbol,
        gallery = listOf(GalleryModel(url = mainImage)),
        overlayImage = overlayImage,
        objectId = objectId,
        price = price?.price,
        priceOriginal = price?.originalPrice,
        pricePackage = price?.price,
        quantitySold = quantitySold,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        rating = productRating.toDefaultValue(),
        shopName = shopName,
        isPromoted = isPromoted,
        variantMetrics = variantMetrics?.map { it.mapToDomain() },
    )
}

fun ProductModel.mapToAdsAnalytic(adsPlacement: String?): ProductAdsAnalyticModel {
    // Trackers are forwarded only for promoted products, and the click trackers fill the
    // impressionTrackers slot. Null isPromoted is treated as not promoted.
    return if (isPromoted.toDefaultValue()) {
        ProductAdsAnalyticModel(
            isPromoted = true,
            impressionTrackers = clickTrackers,
            placement = adsPlacement,
            isAdButler = isAdButler,
        )
    } else {
        ProductAdsAnalyticModel(
            isPromoted = false,
            isAdButler = isAdButler,
        )
    }
}

fun ProductImageSearchItemModel.mapToAdsViewTogetherAnalytic(): ProductAdsAnalyticModel {
    // Same promoted-only rule as the listing mapping, with the placement fixed to "PDP" and no
    // AdButler flag.
    return if (isPromoted.toDefaultValue()) {
        ProductAdsAnalyticModel(
            isPromoted = true,
            impressionTrackers = clickTrackers,
            placement = "PDP"
        )
    } else {
        ProductAdsAnalyticModel(isPromoted = false)
    }
}

fun GetProductResponse.mapToDomain(): ProductModel {
    return ProductModel(
        conditions = conditions?.map {
            it.mapToDomain()
        },
        currencySymbol = currencySymbol,
        categoryId = categoryId,
        category1Id = category1Id,
        category2Id = category2Id,
        category3Id = category3Id,
        category4Id = category4Id,
        description = description,
        descriptionHtml = descriptionHtml,
        overlayImage = overlayImage,
        gallery = gallery?.map { it.mapToDomain() },
        badges = badges?.map { it.mapToDomain() },
        guaranteeBadges = guaranteeBadges?.map { it.mapToDomain() },
        objectId = objectId,
        price = price,
        priceDropLogoUrl = priceDropLogoUrl,
        priceOriginal = priceOriginal,
        pricePackage = pricePackage,
        priceDiscount = priceDiscount?.mapToDomain(),
        coverageArea = coverageArea,
        quantityPackage = quantityPackage,
        quantitySold = quantitySold,
        specificationHtml = specificationHtml,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        unit = unit,
        freeSampleEnabled = freeSampleEnabled,
        comingSoon = comingSoon,
        inStock = inStock,
        stock = stock,
        unitPackage = unitPackage,
        rating = rating,
        review = review?.mapToDomain(),
        seller = seller?.mapToDomain(),
        customMade = customMade,
        productionLeadTime = productionLeadTime,
        coupons = coupons?.mapToDomain(),
        variant = variant?.mapToDomain(),
        shippingPromotionCondition = shippingPromotionCondition,
        showAreaCalculator = showAreaCalculator,
        bulkPrice = bulkPrice,
        bulkQuantity = bulkQuantity,
        minQuantity = minQuantity,
        createdAt = createdAt,
        updatedAt = updatedAt,
        shopName = shopName,
        productUrl = share?.webLink,
        isPromoted = this.isPromoted,
        variantMetrics = this.variantMetrics?.map { it.mapToDomain() },
        worryFreeReturnIds = worryFree?.map { it.mapToDomain() },
        productKind = productKind?.name?.let { ProductKindModel.valueOf(it) },
        installation = installation?.mapToDomain(),
        soonestServiceDate = soonestServiceDate.toDefaultValue(),
        soonestServiceDateLabel = soonestServiceDateLabel.toDefaultValue(),
        flashSales = flashSales?.mapToModel(),
        analytics = analytics?.mapToModel(),
        commission = this.commission?.mapToDomain(),
        suggestedIppPromotion = this.suggestedIppPromotion?.let {
            // Takes only the creator and minimum order value from the promotion payload.
            IppPromotionModel(it.createdBy, it.minimumOrderValue)
        },
        tags = this.tags?.mapToDomain().toDefaultValue(),
        isPreferredSeller = this.isPreferredSeller
    )
}

fun GetProductResponse.FlashSales.mapToModel(): FlashSalesModel {
    return FlashSalesModel(
        startDate = this@mapToModel.startDate.toDefaultValue().toInt().convertEpochSecToMillis(),
        endDate = this@mapToModel.endDate.toDefaultValue().toInt().convertEpochSecToMillis(),
        backgroundImage = backgroundImage,
        logoImage = logoImage,
    )
}

fun ProductImageSearchItemModel.mapToProduct(): ProductModel {
    return ProductModel(
        objectId = objectId,
        title = title,
        priceOriginal = price?.originalPrice
    )
}

/**
 * Takes its payload from the product's fields; the overload below builds the same payload from
 * plain values.
 */
fun ProductModel.mapToProductImpressedAnalytic(tilePosition: Int): JsonObject {
    return buildJsonObject {
        put("sku_number", objectId)
        put("tile_position", tilePosition)
        put("is_product_listing_ads", isAdButler)
    }
}

fun GetProductFreeSampleModel.Sample.mapToProductModel(): ProductModel {
    return ProductModel(
        objectId = productId,
        title = name,
        gallery = listOf(
            GalleryModel(
                type = GalleryModel.Type.IMAGE,
                url = imageUrl
            )
        ),
        variant = VariantModel(
            sections = listOf(
                VariantModel.Section(
                    variants = listOf(
                        VariantModel.Item(
                            productId = productId,
                            value = this@mapToProductModel.variantDisplay
                        )
                    )
                )
            )
        ),
        unitPackage = "",
    )
}

/**
 * A null address sends a null addressId in the request.
 */
fun ProductModel.mapToQuotationRequest(addressModel: AddressModel?, quantity: Long): QuotationRequest {
    return QuotationRequest(
        addressId = addressModel?.addressId,
        sellers = listOf(this.mapToSellerQuotation(quantity))
    )
}

/**
 * Quotes a single product from one seller; a null seller gives a null sellerId, and a null id or
 * title goes through toDefaultValue.
 */
fun ProductModel.mapToSellerQuotation(quantity: Long?): SellerQuotation {
    return SellerQuotation(
        sellerId = this.seller?.objectId,
        items = listOf(
            AddCartV2Request(
                productSku = this.objectId.toDefaultValue(),
                productName = this.title.toDefaultValue(),
                quantity = quantity,
            )
        ),
    )
}

fun mapToProductImpressedAnalytic(tilePosition: Int, skuNumber: String, isProductListingAds: Boolean): JsonObject {
    return buildJsonObject {
        put("sku_number", skuNumber)
        put("tile_position", tilePosition)
        put("is_product_listing_ads", isProductListingAds)
    }
}

fun GetProductResponse.Analytic.mapToModel(): ProductAnalyticModel {
    return ProductAnalyticModel(
        categoryName = this@mapToModel.categoryName,
        category1Name = this@mapToModel.category1Name,
        category2Name = this@mapToModel.category2Name,
        category3Name = this@mapToModel.category3Name,
        category4Name = this@mapToModel.category4Name,
        experimentViewed = this@mapToModel.experimentViewed,
    )
}

/**
 * A null item list stays null instead of becoming empty.
 */
fun GetProductListingResponse.mapToDomain(): PaginationModel<ProductModel> {
    return PaginationModel(
        items = items?.map {
            it.mapToDomain()
        },
        count = count,
        title = title
    )
}

fun GetProductImageSearchResponse.mapToDomain(): ProductImageSearchModel {
    return ProductImageSearchModel(
        queryId = queryId,
        items = this@mapToDomain.searchImageItem?.map {
            it.mapToDomain()
        },
        imageUrl = imageUrl,
        analytics = this@mapToDomain.analytics?.mapToDomain(),
    )
}

fun GetProductImageSearchItemResponse.mapToDomain(): ProductImageSearchItemModel {
    return ProductImageSearchItemModel(
        badgeOverlay = badgeOverlay,
        currencySymbol = currencySymbol,
        displayUnit = displayUnit,
        freeShippingAvailable = freeShippingAvailable,
        hasFreeInstallation = hasFreeInstallation,
        hasInstallationSupport = hasInstallationSupport,
        hasInstallment = hasInstallment,
        mainImage = mainImage,
        overlayImage = overlayImage,
        price = price?.mapToDomain(),
        productRating = productRating,
        quantitySold = quantitySold,
        sku = this@mapToDomain.sku?.mapToDomain(),
        stockStatus = stockStatus,
        variantMetrics = variantMetrics?.map { it.mapToDomain() },
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        shopName = shopName,
        objectId = objectId,
        isPromoted = this.isPromoted,
        impressionTrackers = impTrackers?.let { listOf(it) }.orEmpty(),
        clickTrackers = clickTrackers?.let { listOf(it) }.orEmpty(),
    )
}

fun GetProductItemResponse.mapToDomain(): ProductModel {
    return ProductModel(
        objectId = objectId,
        gallery = listOf(GalleryModel(url = mainImage)),
        price = price?.price,
        priceOriginal = price?.originalPrice,
        pricePackage = price?.price,
        currencySymbol = currencySymbol,
        title = title,
        shopName = shopName,
        unit = unit,
        quantitySold = quantitySold,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        isPromoted = this.isPromoted,
        rating = this.rating.toDefaultValue(),
        // Only a positive discount percentage yields a discount model
        priceDiscount = price?.percentDiscount
            ?.takeIf { it.toDouble() > 0.0 }
            ?.let { PriceDiscountModel(it.toDouble()) },
        impressionTrackers = impTrackers,
        clickTrackers = clickTrackers,
        variantMetrics = this.variantMetrics?.map { it.mapToDomain() },
        beacons = this.beacons
            ?.map { it.mapToDomain() }
            .toDefaultValue(),
    )
}

fun Price.mapToDomain(): PriceModel {
    return PriceModel(
        originalPrice = this.originalPrice,
        percentDiscount = this.percentDiscount,
        price = this.price,
        quantity = this.quantity,
        saving = this.saving,
    )
}

fun Sku.mapToDomain(): SkuModel {
    return SkuModel(
        name = this.name,
        number = this.number,
    )
}

fun Variant.mapToDomain(): SearchVariantMetricsModel {
    return SearchVariantMetricsModel(
        group = group,
        size = size,
        iconUrl = iconUrl,
        code = code,
        value = value,
        sequence = sequence,
    )
}

fun BeaconResponse.mapToDomain(): BeaconModel {
    return BeaconModel(
        type = this.type,
        url = this.url,
    )
}
