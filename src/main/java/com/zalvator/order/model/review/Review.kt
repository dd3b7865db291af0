/*
 * Holds one order review as a parcelable record, along with its media attachments and its
 * label/value comment tags, and maps shipping-method codes to title key strings. Every property
 * defaults to null, so a review can be built from any subset of fields. Parcelize generates the
 * parceling code, so the whole tree, including nested lists, can be passed between Android
 * components.
 */
package com.zalvator.order.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcel layout follows the primary constructor. assets is the only var, so it can be replaced
 * after construction, and equals and hashCode then reflect the new list.
 */
@Parcelize
data class Review(
    val anonymousReviewer: Boolean? = null,
    var assets: List<Asset>? = null,
    val carrierName: String? = null,
    val categoryId: Int? = null,
    val collectionName: String? = null,
    val commentTag: List<CommentTag>? = null,
    val createdOn: String? = null,
    val createdUser: String? = null,
    val deliveryRating: Double? = null,
    val disabled: Boolean? = null,
    val image: String? = null,
    val lang: String? = null,
    val orderNo: String? = null,
    val overallRating: Double? = null,
    val productRating: Double? = null,
    val reviewComment: String? = null,
    val reviewIdfier: String? = null,
    val reviewerDisplayName: String? = null,
    val sellerId: Int? = null,
    val shippingMethod: String? = null,
    val skuName: String? = null,
    val skuNumber: String? = null,
    val supplierRating: Double? = null,
    val userId: Int? = null,
    val userReviewId: Int? = null
) : Parcelable {

    /**
     * Parcelize needs the nested types to be Parcelable too, so that the assets list can be
     * written into the parent's parcel.
     */
    @Parcelize
    data class Asset(
        val assetName: String? = null,
        val assetPath: String? = null,
        val assetType: String? = null,
        val orgIdfier: String? = null,
        val originalAssetName: String? = null,
        val questionIdfier: String? = null,
        val reviewIdfier: String? = null,
        val skuNumber: String? = null,
        val thumbnailName: String? = null,
        val thumbnailPath: String? = null,
        val userReviewId: Int? = null
    ) : Parcelable

    /**
     * Each tag is a label/value pair, and either part may be null.
     */
    @Parcelize
    data class CommentTag(
        val label: String? = null,
        val value: String? = null
    ) : Parcelable

    /**
     * Prints all 25 properties in declaration order in data-class style; the nested lists print
     * through their own generated toString.
     */
    override fun toString(): String {
        return "Review(anonymousReviewer=$anonymousReviewer, assets=$assets, carrierName=$carrierName, categoryId=$categoryId, collectionName=$collectionName, commentTag=$commentTag, createdOn=$createdOn, createdUser=$createdUser, deliveryRating=$deliveryRating, disabled=$disabled, image=$image, lang=$lang, orderNo=$orderNo, overallRating=$overallRating, productRating=$productRating, reviewComment=$reviewComment, reviewIdfier=$reviewIdfier, reviewerDisplayName=$reviewerDisplayName, sellerId=$sellerId, shippingMethod=$shippingMethod, skuName=$skuName, skuNumber=$skuNumber, supplierRating=$supplierRating, userId=$userId, userReviewId=$userReviewId)"
    }

    companion object {

        /**
         * These codes are matched exactly and case-sensitively when used as keys into the map
         * below.
         */
        const val ECONOMY_DELIVERY = "economyDelivery"
        const val EXPRESS_DELIVERY = "expressDelivery"
        const val STANDARD_DELIVERY = "standardDelivery"
        const val CUSTOM_EXPRESS_DELIVERY = "customExpressDelivery"
        const val PREMIUM_DELIVERY = "premiumDelivery"
        const val SELLER_DELIVERY = "sellerDelivery"
        const val WAREHOUSE_PICKUP = "warehousePickup"

        /**
         * Looking up expressDelivery returns buyer.ordersummary.express_delivery, but any code not
         * listed returns null, so callers need a fallback.
         */
        val deliveryProviderTitleKeys: Map<String, String> = mapOf(
            ECONOMY_DELIVERY to "buyer.ordersummary.economy_delivery",
            EXPRESS_DELIVERY to "buyer.ordersummary.express_delivery",
            STANDARD_DELIVERY to "buyer.ordersummary.standard_delivery",
            CUSTOM_EXPRESS_DELIVERY to "buyer.ordersummary.custome_express_delivery",
            PREMIUM_DELIVERY to "buyer.ordersummary.premium_delivery",
            SELLER_DELIVERY to "buyer.ordersummary.seller_delivery",
            WAREHOUSE_PICKUP to "buyer.ordersummary.warehouse_pickup"
        )
    }
}
