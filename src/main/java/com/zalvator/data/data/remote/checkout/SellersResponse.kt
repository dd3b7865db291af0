/*
 * Gson model of one seller in a checkout response, binding each property to the JSON key named in
 * its @SerializedName.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.cart.CartV2Response

/**
 * Scalar and object fields stay null when their key is missing, while tags and saleOrders default
 * to empty lists; tags reuse the cart response's TagResponse type.
 */
data class SellersResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("pageUrl")
    val pageUrl: String? = null,
    @SerializedName("tags")
    val tags: List<CartV2Response.DataResponse.SellerResponse.TagResponse> = emptyList(),
    @SerializedName("promotion")
    val promotion: PromotionResponse? = null,
    @SerializedName("saleOrders")
    val saleOrders: List<SaleOrdersResponse> = emptyList(),
    @SerializedName("analytics")
    val analytics: AnalyticsSellerResponse? = null,
)
