/*
 * Holds a checkout seller's identity, branding, tags, promotion, sale orders and shipping flags.
 */
package com.zalvator.model.model.checkout

import com.zalvator.model.model.cart.SellerModel

/**
 * Fields default to null and lists to empty, so any of them may be omitted.
 */
data class SellersModel(
    val id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val pageUrl: String? = null,
    val tags: List<SellerModel.TagModel> = listOf(),
    val promotion: SellerPromotionModel? = null,
    val saleOrders: List<SaleOrdersModel> = listOf(),
    val isCanChangeShippingMethod: Boolean? = null,
    val isShowDeliveryBooking: Boolean? = null,
    val analytics: AnalyticsSeller? = null,
)
