/*
 * Models one product line of an order detail response for Gson, meeting the MobileProduct contract
 * and adding order-only data: a condition object, a return-button flag and return metadata. Every
 * property is nullable and defaults to null, so a JSON key that is absent leaves its property null
 * instead of failing the parse.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyResponse

data class OrderDetailProduct(
    @SerializedName("collectionName")
    override val collectionName: String? = null,
    @SerializedName("discount")
    override val discount: Double? = null,
    @SerializedName("imageUrl")
    override val imageUrl: String? = null,
    @SerializedName("price")
    override val price: Double? = null,
    @SerializedName("priceOriginal")
    override val priceOriginal: Double? = null,
    @SerializedName("productId")
    override val productId: String? = null,
    @SerializedName("quantity")
    override val quantity: Int? = null,
    @SerializedName("title")
    override val title: String? = null,
    override val categoryId: Int? = null,
    override val id: String? = null,
    override val isUserReviewed: Boolean? = null,
    override val warranty: WarrantyResponse? = null,

    //orderProduct specific
    @SerializedName("condition")
    val condition: OrderDetailProductCondition? = null,
    @SerializedName("isShowReturnButton")
    val isShowReturnButton: Boolean? = null,
    @SerializedName("returnMeta")
    val returnMeta: ReturnMeta? = null,
) : MobileProduct
