/*
 * Maps a ProductAnalyticsRequest into three shapes: an AdButlerItemRequest, a SellerSkuKey, and a
 * JsonObject of product properties for analytics events. The first two pass every field through
 * toDefaultValue. The JSON builder instead leaves out any null field.
 */
package com.zalvator.data.data.remote.analytics

import com.zalvator.data.data.local.ads.SellerSkuKey
import com.zalvator.data.data.remote.product.adsbutler.AdButlerItemRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The arguments are positional, so their order (sku, original price, discount, quantity, seller
 * id) must match the AdButlerItemRequest constructor.
 */
fun ProductAnalyticsRequest.mapAdButlerClickedRequest() = AdButlerItemRequest(
    skuNumber.toDefaultValue(),
    priceOriginal.toDefaultValue(),
    discount.toDefaultValue(),
    quantity.toDefaultValue(),
    sellerId.toDefaultValue()
)


/**
 * Seller id comes before SKU number here, matching the order of the SellerSkuKey constructor
 * parameters.
 */
fun ProductAnalyticsRequest.mapSellerSkuKey() = SellerSkuKey(
    sellerId.toDefaultValue(),
    skuNumber.toDefaultValue()
)

/**
 * A property is written only when it is non-null, so the set of keys varies per request. Some keys
 * differ from the field names, such as shipmentMethod becoming shipping_method and categoryLvl1
 * becoming category_lv1.
 */
fun ProductAnalyticsRequest.mapToProductsProperties(): JsonObject = buildJsonObject {
    name?.let { put("name", it) }
    productName?.let { put("product_name", it) }
    quantity?.let { put("quantity", it.toInt()) }
    skuNumber?.let { put("sku_number", it) }
    sellerName?.let { put("seller_name", it) }
    sellerId?.let { put("seller_id", it) }
    categoryId?.let { put("category_id", it) }
    subCategory?.let { put("subcategory", it) }
    subSubCategory?.let { put("subsubcategory", it) }
    price?.let { put("price", it.toDouble()) }
    category?.let { put("category", it) }
    status?.let { put("status", it) }
    skuStatus?.let { put("sku_status", it) }
    shipmentMethod?.let { put("shipping_method", it) }
    minWaitingTime?.let { put("min_waiting_time", it.toInt()) }
    maxWaitingTime?.let { put("max_waiting_time", it.toInt()) }
    // The list becomes a JSON array that keeps the elements in order; map is used only for the
    // side effect of add.
    sellerTag?.let { sellerTagList -> put("seller_tag", buildJsonArray { sellerTagList.map { add(it) } }) }
    sellerType?.let { put("seller_type", it) }
    isPreferredSeller?.let { put("is_preferred_seller", it) }
    productTag?.let { productTagList -> put("product_tag", buildJsonArray { productTagList.map { add(it) } }) }
    skuName?.let { put("sku_name", it) }
    skuTagList?.let { skuTagListTexts -> put("sku_tag_list", buildJsonArray { skuTagListTexts.map { add(it) } }) }
    skuQuantity?.let { put("sku_quantity", it.toInt()) }
    skuSaleUnitPrice?.let { put("sku_sale_unit_price", it.toDouble()) }
    sellerTagList?.let { sellerTagListTexts -> put("seller_tag_list", buildJsonArray { sellerTagListTexts.map { add(it) } }) }
    leafCategory?.let { put("leaf_category", it) }
    leafCategoryId?.let { put("leaf_category_id", it) }
    categoryLvl1?.let { put("category_lv1", it) }
    categoryLvl1Id?.let { put("category_lv1_id", it) }
    categoryLvl2?.let { put("category_lv2", it) }
    categoryLvl2Id?.let { put("category_lv2_id", it) }
    categoryLvl3?.let { put("category_lv3", it) }
    categoryLvl3Id?.let { put("category_lv3_id", it) }
    isFlashSale?.let { put("is_flash_sale", it) }
}
