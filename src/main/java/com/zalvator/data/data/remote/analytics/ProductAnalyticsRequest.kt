package com.zalvator.data.data.remote.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product line of an analytics event. The order of the parameters matters: some callers
 * pass them by position. The sku* fields describe the line in the sales ("sku_list") form.
 */
@Parcelize
data class ProductAnalyticsRequest(
    val skuNumber: String? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val sellerName: String? = null,
    val sellerId: String? = null,
    val categoryId: String? = null,
    val subCategory: String? = null,
    val subSubCategory: String? = null,
    val price: Double? = null,
    val category: String? = null,
    val status: String? = null,
    val skuStatus: String? = null,
    val shipmentMethod: String? = null,
    val minWaitingTime: Int? = null,
    val maxWaitingTime: Int? = null,
    val sellerTag: List<String>? = null,
    val sellerType: String? = null,
    val isPreferredSeller: Boolean? = null,
    val productTag: List<String>? = null,
    val productName: String? = null,
    val priceOriginal: Double? = null,
    val discount: Double? = null,
    val skuName: String? = null,
    val skuTagList: List<String>? = null,
    val skuQuantity: Int? = null,
    val skuSaleUnitPrice: Double? = null,
    val sellerTagList: List<String>? = null,
    val leafCategory: String? = null,
    val leafCategoryId: String? = null,
    val categoryLvl1: String? = null,
    val categoryLvl1Id: String? = null,
    val categoryLvl2: String? = null,
    val categoryLvl2Id: String? = null,
    val categoryLvl3: String? = null,
    val categoryLvl3Id: String? = null,
    val isFlashSale: Boolean? = null,
) : Parcelable
