package com.zalvator.order.data.product.detail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so a JSON reply that leaves a key out still maps to an instance; only
 * customMade and showAreaCalculator fall back to false instead of null, so callers must null-check
 * the rest. descriptionHtml is a var, so it can be rewritten after parsing while the other
 * top-level fields stay fixed.
 */
data class GetProductResponse(
    @b_2("conditions")
    val conditions: List<Condition>? = null,
    @b_2("currencySymbol")
    val currencySymbol: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("descriptionHtml")
    var descriptionHtml: String? = null,
    @b_2("overlayImage")
    val overlayImage: String? = null,
    @b_2("gallery")
    val gallery: List<Gallery>? = null,
    @b_2("badges")
    val badges: List<Badge>? = null,
    @b_2("guaranteeBadges")
    val guaranteeBadges: List<Badge>? = null,
    @b_2("objectId")
    val objectId: String? = null,
    @b_2("price")
    val price: Double? = null,
    @b_2("priceDropLogoUrl")
    val priceDropLogoUrl: String? = null,
    @b_2("priceOriginal")
    val priceOriginal: Double? = null,
    @b_2("pricePackage")
    val pricePackage: Double? = null,
    @b_2("priceDiscount")
    val priceDiscount: PriceDiscount? = null,
    @b_2("quantityPackage")
    val quantityPackage: Double? = null,
    @b_2("quantitySold")
    val quantitySold: Int? = null,
    @b_2("specificationHtml")
    val specificationHtml: String? = null,
    @b_2("sellerTags")
    val sellerTags: List<Tag>? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("unit")
    val unit: String? = null,
    @b_2("stock")
    val stock: Int? = null,

    @b_2("unitPackage")
    val unitPackage: String? = null,

    @b_2("rating")
    val rating: Double? = null,
    @b_2("review")
    val review: Review? = null,
    @b_2("seller")
    val seller: Seller? = null,

    @b_2("customMade")
    val customMade: Boolean = false,

    @b_2("productionLeadTime")
    val productionLeadTime: Int? = null,

    @b_2("coupons")
    val coupons: CouponType? = null,

    @b_2("variant")
    val variant: Variant? = null,

    @b_2("shippingPromotionCondition")
    val shippingPromotionCondition: String? = null,
    @b_2("showAreaCalculator")
    val showAreaCalculator: Boolean = false,
    @b_2("bulkPrice")
    val bulkPrice: Double? = null,
    @b_2("bulkQuantity")
    val bulkQuantity: Int? = null,
    @b_2("minQuantity")
    val minQuantity: Int? = null,
) {
    data class Badge(
        @b_2("objectId")
        val objectId: String? = null,

        @b_2("type")
        val type: String? = null,

        @b_2("imageUrl")
        val imageUrl: String? = null,
    )

    data class Condition(
        @b_2("description")
        val description: String? = null,

        @b_2("iconUrl")
        val iconUrl: String? = null,

        @b_2("title")
        val title: String? = null,

        @b_2("type")
        val type: String? = null,
    )

    // Global and seller coupons come as two separate paged groups, and either can be absent.
    data class CouponType(
        @b_2("global")
        val global: GroupCouponPagination? = null,

        @b_2("seller")
        val seller: GroupCouponPagination? = null,
    ) {
        /**
         * The count here is read from the reply on its own and is never worked out from items, so
         * it can differ from items.size when only one page of coupons is sent.
         */
        data class GroupCouponPagination(
            @b_2("count")
            val count: Int? = null,

            @b_2("items")
            val items: List<GroupCoupon>? = null,
        ) {
            /**
             * Each group carries its own count next to its coupons list, and the two are not
             * checked against each other.
             */
            data class GroupCoupon(
                @b_2("count")
                val count: Int? = null,

                @b_2("imageUrl")
                val imageUrl: String? = null,

                @b_2("title")
                val title: String? = null,

                @b_2("objectId")
                val objectId: String? = null,

                @b_2("coupons")
                val coupons: List<Coupon>? = null,
            ) {
                /**
                 * imageUrl and sellerName are vars, so they can be filled in after parsing.
                 * startedAt and endedAt stay raw strings, and any date handling is left to the
                 * caller.
                 */
                data class Coupon(
                    @b_2("couponCode")
                    val couponCode: String? = null,

                    @b_2("condition")
                    val condition: String? = null,

                    @b_2("description")
                    val description: String? = null,

                    @b_2("endedAt")
                    val endedAt: String? = null,

                    @b_2("objectId")
                    val objectId: String? = null,
                    @b_2("startedAt")
                    val startedAt: String? = null,

                    @b_2("imageUrl")
                    var imageUrl: String? = null,
                    @b_2("sellerName")
                    var sellerName: String? = null,

                    @b_2("title")
                    val title: String? = null,
                )
            }
        }
    }

    // DeliveryOption and Shipping sit here, yet no field of GetProductResponse refers to them.
    // displayName is a var, so it can be changed after parsing. minLeadDate and maxLeadDate stay
    // raw strings.
    data class DeliveryOption(
        @b_2("carrierName")
        val carrierName: String? = null,
        @b_2("carrierType")
        val carrierType: String? = null,

        @b_2("condition")
        val condition: List<String>? = null,

        @b_2("description")
        val description: String? = null,

        @b_2("displayName")
        var displayName: String? = null,

        @b_2("isFreeInstallation")
        val isFreeInstallation: Boolean = false,
        @b_2("minLeadDate")
        val minLeadDate: String? = null,
        @b_2("maxLeadDate")
        val maxLeadDate: String? = null,
        @b_2("optionType")
        val optionType: String? = null,
        @b_2("seller")
        val seller: Seller? = null,

        @b_2("finalShippingCost")
        val finalShippingCost: Double? = null,

        @b_2("shippingCost")
        val shippingCost: Double? = null,
        @b_2("shippingProvider")
        val shippingProvider: String? = null,

        @b_2("isWorthiness")
        val isWorthiness: Boolean = false,
    )

    data class Gallery(
        @b_2("type")
        val type: String? = null,
        @b_2("url")
        val url: String? = null,
    )

    // isExtraTag defaults to false when the key is missing, while percent stays null.
    data class PriceDiscount(
        @b_2("percent")
        val percent: Double? = null,

        @b_2("isExtraTag")
        val isExtraTag: Boolean = false,
    )

    // data class for json get response's review
    data class Review(
        @b_2("rating")
        val rating: Double? = null,

        @b_2("ratingCount")
        val ratingCount: Int? = null,

        @b_2("ratingDetail")
        val ratingDetail: List<RatingDetail>? = null,
    ) {
        // Here rating is an Int, while Review.rating is a Double, so each entry is read as one
        // bucket keyed by a whole-number rating, with ratingCount as its tally.
        data class RatingDetail(
            @b_2("rating")
            val rating: Int? = null,

            @b_2("ratingCount")
            val ratingCount: Int? = null,

        )
    }

    // responseRateIn is a Long, unlike the other counts here, which are Int.
    data class Seller(
        @b_2("objectId")
        val objectId: String? = null,
        @b_2("name")
        val name: String? = null,
        @b_2("imageUrl")
        val imageUrl: String? = null,
        @b_2("totalItems")
        val totalItems: Int? = null,

        @b_2("rating")
        val rating: Double? = null,

        @b_2("responseRateIn")
        val responseRateIn: Long? = null,

        @b_2("lastActiveAt")
        val lastActiveAt: String? = null,
    )

    // data class for json get response's shipping
    data class Shipping(
        @b_2("deliveryOptions")
        val deliveryOptions: List<DeliveryOption>? = null,
    )

    // data class for json get response's product api list tag
    data class Tag(
        @b_2("imageUrl")
        val imageUrl: String? = null,
        @b_2("objectId")
        val objectId: String? = null,
        @b_2("title")
        val title: String? = null,
    )

    // data class for json get response's variant
    data class Variant(
        @b_2("sections")
        val sections: List<Section>? = null,
    ) {
        data class Section(
            @b_2("helpTitle")
            val helpTitle: String? = null,

            @b_2("helpDescriptionHtml")
            val helpDescriptionHtml: String? = null,

            @b_2("title")
            val title: String? = null,
            @b_2("variants")
            val variants: List<Item>? = null,
        ) {
            /**
             * inStock and isAvailable are nullable Booleans, so a missing key stays null and is
             * not read as false.
             */
            data class Item(
                @b_2("code")
                val code: String? = null,

                @b_2("imageUrl")
                val imageUrl: String? = null,

                @b_2("inStock")
                val inStock: Boolean? = null,

                @b_2("isAvailable")
                val isAvailable: Boolean? = null,

                @b_2("productId")
                val productId: String? = null,

                @b_2("title")
                val title: String? = null,

                @b_2("value")
                val value: String? = null,
            )
        }
    }
}
