/*
 * Maps unified product API responses into domain models and turns single items into other shapes.
 * GetUnifiedProductResponse.mapToDomain is the entry point. It maps the analytics block and each
 * item, and each item's seller tags, flash sale, price and badges pass through their own
 * mapToDomain. A mapped item can then become a ProductModel or a JSON object of analytics
 * properties.
 */
package com.zalvator.model.model.product.unified

import com.zalvator.data.data.remote.product.unified.AnalyticsResponse
import com.zalvator.data.data.remote.product.unified.GetUnifiedProductResponse
import com.zalvator.data.data.remote.product.unified.SellerTagsResponse
import com.zalvator.data.data.remote.product.unified.UnifiedProductItemResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.mapToDomain
import com.zalvator.model.model.cart.mapToDomain
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.mapToDomain
import com.zalvator.model.model.product.detail.GalleryModel
import com.zalvator.model.model.shared.mapToDomain
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

data class UnifiedProductModel(
  val count: Int? = null,
  val productCategoryText: String? = null,
  val items: List<UnifiedProductItemModel>? = null,
  val analyticsModel: AnalyticsModel? = null,
)

fun SellerTagsResponse.mapToDomain() = SellerTags(
    iconUrl,
    key,
    name
)

/**
 * Builds a one-image gallery from skuImageUrl. Price, original price and unit are read from
 * finalPrice.price, so each is null when finalPrice or its price is null.
 */
fun UnifiedProductItemModel.mapToProductModel(): ProductModel {
    return ProductModel(
        gallery = listOf(GalleryModel(type = GalleryModel.IMAGE, url = skuImageUrl)),
        price = finalPrice?.price?.totalFinalPrice,
        priceOriginal = finalPrice?.price?.originalTotalFinalPrice,
        objectId = skuNumber,
        title = skuName,
        unit = finalPrice?.price?.priceUnit
    )
}

/**
 * Builds the analytics properties for one item. A null field becomes JsonNull through the nullable
 * put overloads, so the key is still present.
 */
fun mapToProductsAnalyticProperties(item: UnifiedProductItemModel): JsonObject = buildJsonObject {
    put("sku_number", item.skuNumber)
    put("name", item.skuName)
    put("seller_name", item.sellerName)
    put("seller_id", item.sellerId)
    put("seller_tag", item.sellerTags?.name)
    put("product_tag", buildJsonArray {
        // Adds badge names in list order. When badges is null nothing is added, and product_tag is
        // an empty array rather than null.
        item.badges?.map {
            add(it.name)
        }
    })
    put("final_price", item.finalPrice?.price?.totalFinalPrice)
}

/**
 * Converts one response item. sellerName passes through toDefaultValue, and a missing
 * minimumQuantity becomes 1, so the domain field is never null.
 */
fun UnifiedProductItemResponse.mapToDomain(): UnifiedProductItemModel {
    return UnifiedProductItemModel(
        sellerId = sellerId,
        sellerName = sellerName.toDefaultValue(),
        sellerTags = sellerTags?.mapToDomain(),
        skuNumber = skuNumber,
        skuName = skuName,
        skuImageUrl = skuImageUrl,
        flashSale = flashSale?.mapToDomain(),
        inStock = inStock,
        finalPrice = finalPrice?.mapToDomain(),
        badges = badges?.map {
            it.mapToDomain()
        },
        minimumQuantity = minimumQuantity ?: 1
    )
}

fun GetUnifiedProductResponse.mapToDomain(): UnifiedProductModel {
    return UnifiedProductModel(
        count = count,
        productCategoryText = productCategoryText,
        items = items?.map { it.mapToDomain() },
        analyticsModel = analytics?.mapToDomain()
    )
}


/**
 * Maps the analytics block. A missing experimentViewed stays null.
 */
fun AnalyticsResponse.mapToDomain(): AnalyticsModel {
    return AnalyticsModel(
        experimentViewedModel = experimentViewed?.mapToDomain()
    )
}
