/*
 * Models a cart payload decoded by Gson: a top-level object with price and discount sums, coupon
 * state and platform-wide promotions, which holds a list of per-seller carts, each with its own
 * items and promotions. Each property is bound to a fixed JSON key through @SerializedName.
 * Nothing here computes or validates values, and dates stay plain strings. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so Gson keeps those
 * defaults for keys the JSON omits.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so callers must handle a missing total or currency symbol. The
 * empty-list default for carts applies only when the key is absent, because Gson writes an
 * explicit JSON null into any non-primitive field.
 */
data class CartResponse(
    @SerializedName("basePrice") val basePrice: Double? = null,
    @SerializedName("totalItemsPrice") val totalItemsPrice: Double? = null,
    @SerializedName("priceDiscount") val priceDiscount: Double? = null,
    @SerializedName("shopDiscount") val shopDiscount: Double? = null,
    @SerializedName("couponDiscount") val couponDiscount: Double? = null,
    @SerializedName("totalDiscount") val totalDiscount: Double? = null,
    @SerializedName("totalPrice") val totalPrice: Double? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName("appliedCoupon") val appliedCoupon: String? = null,
    @SerializedName("couponError") val couponError: String? = null,

    @SerializedName("platformShippingPromotion")
    val platformShippingPromotion: ShopPromotionResponse? = null,

    @SerializedName("platformInstallmentPromotion")
    val platformInstallmentPromotion: ShopPromotionResponse? = null,

    @SerializedName("carts") val carts: List<ShopResponse>? = emptyList()
) {
    /**
     * One seller's slice of the cart. outOfStockItems is a non-null primitive Boolean, so Gson
     * leaves it false both when the key is missing and when the value is null, unlike the nullable
     * fields beside it.
     */
    data class ShopResponse(
        @SerializedName("sellerId") val sellerId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("shopDiscount") val shopDiscount: Double? = null,
        @SerializedName("shopPromotion") val shopPromotion: ShopPromotionResponse? = null,
        @SerializedName("appliedShopPromotion") val appliedShopPromotion: String? = null,
        @SerializedName("shopPromotions") val shopPromotions: List<ShopPromotionResponse>? = emptyList(),
        @SerializedName("items") val items: List<ItemResponse>? = emptyList(),
        @SerializedName("outOfStockItems") val outOfStockItems: Boolean = false
    )

    /**
     * One product line inside a shop. The JSON key shippingPromotions binds to the singular
     * property shippingPromotion, so the property can be renamed freely, but changing the
     * annotation string stops that list from decoding.
     */
    data class ItemResponse(
        @SerializedName("active") val active: Boolean? = null,
        @SerializedName("productId") val productId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("collectionName") val collectionName: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("condition") val condition: ConditionResponse? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("discount") val discount: Double? = null,
        @SerializedName("priceOriginal") val priceOriginal: Double? = null,
        @SerializedName("minQuantity") val minQuantity: Int? = null,
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("stock") val stock: Int? = null,
        @SerializedName("totalPrice") val totalPrice: Double? = null,
        @SerializedName("totalDiscount") val totalDiscount: Double? = null,
        @SerializedName("totalPriceOriginal") val totalPriceOriginal: Double? = null,
        @SerializedName("variantCount") val variantCount: Int? = null,
        @SerializedName("productUnAvailable") val productUnAvailable: Boolean? = null,
        @SerializedName("installmentPromotions") val installmentPromotions: List<ShopPromotionResponse>? = emptyList(),
        @SerializedName("shippingPromotions") val shippingPromotion: List<ShopPromotionResponse>? = emptyList(),
        @SerializedName("pricePerUnit") val pricePerUnit: Double? = null
    )

    /**
     * Shared shape for platform, shop and item promotions, so a field added here appears at all
     * three levels. startDate and endDate are raw strings that nothing in this type parses or
     * compares.
     */
    data class ShopPromotionResponse(
        @SerializedName("promotionId") val promotionId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("minimumOrderValue") val minimumOrderValue: Double? = null,
        @SerializedName("promotionName") val promotionName: String? = null,
        @SerializedName("promotionMessage") val promotionMessage: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("marketingMessage") val marketingMessage: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("endDate") val endDate: String? = null,
        @SerializedName("createdBy") val createdBy: String? = null,
    )

    /**
     * Condition flags for an item; being nullable Booleans, absent, false and true are three
     * distinct states.
     */
    data class ConditionResponse(
        @SerializedName("isClearance") val isClearance: Boolean? = null,
        @SerializedName("isCustomMade") val isCustomMade: Boolean? = null,
        @SerializedName("isFreeInstallation") val isFreeInstallation: Boolean? = null,
        @SerializedName("isSample") val isSample: Boolean? = null
    )
}
