/*
 * Describes the checkout summary returned by the server so that Gson can turn its JSON into Kotlin
 * objects. The top-level class holds order-wide totals, coupon state, the delivery address, an
 * order signature and loyalty data. Its shipments list nests shop data, delivery choices and item
 * lines. Items that cannot be shipped reuse the same item type in a separate list. Each nested
 * type is declared inside the top-level class, and several reuse cart and shipping-option types
 * from other packages.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.cart.CartResponse
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse
import com.zalvator.data.data.remote.profile.AddressResponseItem

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent stay null. Money fields are nullable Doubles, so a missing amount can be told
 * apart from an amount of zero; currencySymbol is kept separately from those amounts. couponError
 * sits beside appliedCoupon, so the coupon outcome is read from these two fields together.
 */
data class GetCheckoutResponse(
    @SerializedName("sampleOrder")
    val sampleOrder: Boolean? = null,
    @SerializedName("totalHandlingCost")
    val totalHandlingCost: Double? = null,
    @SerializedName("totalShippingCost")
    val totalShippingCost: Double? = null,
    @SerializedName("totalShippingCostDiscount")
    val totalShippingCostDiscount: Double? = null,
    @SerializedName("platformShippingDiscount")
    val platformShippingDiscount: Double? = null,
    @SerializedName("platformFlatoffShippingDiscount")
    val platformFlatoffShippingDiscount: Double? = null,
    @SerializedName("totalItemsPrice")
    val totalItemsPrice: Double? = null,
    @SerializedName("totalItemPriceDiscount")
    val totalItemPriceDiscount: Double? = null,
    @SerializedName("totalPriceDiscount")
    val totalPriceDiscount: Double? = null,
    @SerializedName("totalCouponDiscount")
    val totalCouponDiscount: Double? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("appliedCoupon")
    val appliedCoupon: String? = null,
    @SerializedName("couponError")
    val couponError: String? = null,
    @SerializedName("totalPrice")
    val totalPrice: Double? = null,
    @SerializedName("totalInstallationCost")
    val totalInstallationCost: Double? = null,
    @SerializedName("installationDiscount")
    val installationDiscount: Double? = null,
    @SerializedName("shopDiscount")
    val shopDiscount: Double? = null,
    @SerializedName("shipments")
    val shipments: List<ShipmentResponse>? = null,
    @SerializedName("notShippable")
    val notShippable: List<ShipmentItemsResponse>? = null,
    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("orderSignature")
    val orderSignature: String? = null,
    @SerializedName("orderMeta")
    val orderMeta: OrderMetaResponse? = null,
    @SerializedName("totalZalvaTorPointDiscount")
    val totalZalvaTorPointDiscount: Double? = null,
    @SerializedName("totalZalvaTorPointUsage")
    val totalZalvaTorPointUsage: Double? = null,
    @SerializedName("grandTotalPrice")
    val grandTotalPrice: Double? = null
) {
    // This class has no SerializedName annotations, so Gson uses the property name as the JSON
    // key, here "loyalty". Renaming the property therefore changes which key is read.
    data class OrderMetaResponse(
        val loyalty: OrderMetaLoyaltyResponse? = null,
    )

    // These keys also come from the property names, "totalAvailablePoint" and "isMembership", so
    // renaming either property breaks the mapping.
    data class OrderMetaLoyaltyResponse(
        val totalAvailablePoint: Double? = null,
        val isMembership: Boolean? = null,
    )

    // Unlike the top-level fields, the two lists default to empty and platformFlatOff defaults to
    // false when Kotlin defaults apply. The Kotlin name platformFlatOff differs in case from its
    // JSON key "platformFlatoff", so only the annotation links the two. selectedDeliveryOption
    // uses the same type as the entries in deliveryOptions.
    data class ShipmentResponse(
        @SerializedName("shopName")
        val shopName: String? = null,
        @SerializedName("shopLogo")
        val shopLogo: String? = null,
        @SerializedName("sellerId")
        val sellerId: String? = null,
        @SerializedName("shopPromotions")
        val shopPromotions: CartResponse.ShopPromotionResponse? = null,
        @SerializedName("shipmentId")
        val shipmentId: String? = null,
        @SerializedName("shipmentIdfier")
        val shipmentIdfier: String? = null,
        @SerializedName("shippingMethod")
        val shippingMethod: String? = null,
        @SerializedName("warehouseAddress")
        val warehouseAddress: WareHouseResponse? = null,
        @SerializedName("totalHandlingCost")
        val totalHandlingCost: Double? = null,
        @SerializedName("sampleShipment")
        val sampleShipment: Boolean? = null,
        @SerializedName("deliveryOptions")
        val deliveryOptions: List<GetProductShippingOptionsResponse.DeliveryOption>? = emptyList(),
        @SerializedName("selectedDeliveryOption")
        val selectedDeliveryOption: GetProductShippingOptionsResponse.DeliveryOption? = null,
        @SerializedName("platformFlatoff")
        val platformFlatOff: Boolean? = false,
        @SerializedName("shipmentItems")
        val shipmentItems: List<ShipmentItemsResponse>? = emptyList()
    )

    // Used both for shipmentItems and for the top-level notShippable list. The variants property
    // is filled from the JSON key "collectionName", not "variants". productId accepts either
    // "productId" or "id", and customMade accepts "customMade" or "isCustomMade", so both
    // spellings of the response deserialize. error is the only field declared without a default.
    data class ShipmentItemsResponse(
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("condition")
        val condition: CartResponse.ConditionResponse? = null,
        @SerializedName("collectionName")
        val variants: String? = null,
        @SerializedName("installmentPromotions")
        val installmentPromotions: List<CartResponse.ShopPromotionResponse>? = emptyList(),
        @SerializedName("shippingPromotion")
        val shippingPromotion: CartResponse.ShopPromotionResponse? = null,
        @SerializedName("warranty")
        val warranty: WarrantyResponse? = null,
        @SerializedName("productionLeadTime")
        val productionLeadTime: Int? = null,
        @SerializedName(value = "productId", alternate = ["id"])
        val productId: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("discount")
        val discount: Double? = null,
        @SerializedName("priceOriginal")
        val priceOriginal: Double? = null,
        @SerializedName("minQuantity")
        val minQuantity: Int? = null,
        @SerializedName("quantity")
        val quantity: Int? = null,
        @SerializedName("totalPrice")
        val totalPrice: Double? = null,
        @SerializedName("totalDiscount")
        val totalDiscount: Double? = null,
        @SerializedName("totalPriceOriginal")
        val totalPriceOriginal: Double? = null,
        @SerializedName(alternate = ["isCustomMade"], value = "customMade")
        val customMade: Boolean? = null,
        @SerializedName("appliedPromotions")
        val appliedPromotions: List<ShipmentItemsPromotionResponse>? = null,
        @SerializedName("error")
        val error: String,
        @SerializedName("isFreeInstallation")
        val isFreeInstallation: Boolean = false,
        @SerializedName("isUserReviewed")
        val isUserReviewed: Boolean = false
    )

    // id is a non-null Int with no default, unlike the other fields of this class. A promotion can
    // carry both an absolute discount and a discountPercentage, along with a minimumOrderValue.
    data class ShipmentItemsPromotionResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("promotionTarget")
        val promotionTarget: String? = null,
        @SerializedName("discount")
        val discount: Double? = null,
        @SerializedName("discountPercentage")
        val discountPercentage: Double? = null,
        @SerializedName("minimumOrderValue")
        val minimumOrderValue: Double? = null,
    )

    // Wraps the address under the "address" key, so callers go through deliveryInfo?.address to
    // reach it.
    data class DeliveryInfo(
        @SerializedName("address")
        val address: AddressResponseItem? = null
    )

    // A warranty is a duration paired with its unit, for example duration 2 with YEAR meaning two
    // years. Both fields are nullable and have no defaults.
    data class WarrantyResponse(
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("unit")
        val unit: WarrantyType?
    ) {
        // Without a registered adapter or SerializedName on the constants, Gson matches enum
        // constants by their names "YEAR" and "MONTH". It does not match them by the lower-case
        // type strings.
        enum class WarrantyType(val type: String) {
            YEAR("year"), MONTH("month")
        }
    }
}
