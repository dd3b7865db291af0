/*
 * Gson model of one sale order: its reference, the cart products it holds, a default delivery
 * option and the full option list. Every constructor parameter has a default, so products begins
 * as an empty list and the rest begin as null.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.cart.CartV2Response

data class SaleOrdersResponse(
    @SerializedName("saleOrderRef")
    val saleOrderRef: String? = null,
    @SerializedName("products")
    val products: List<CartV2Response.DataResponse.SellerResponse.ProductResponse> = emptyList(),
    @SerializedName("defaultDeliveryOption")
    val defaultDeliveryOption: DeliveryOptionResponse? = null,
    @SerializedName("deliveryOptions")
    val deliveryOptions: List<DeliveryOptionResponse>? = null
)
