/*
 * Describes the JSON body of a product detail response as Kotlin data classes for Gson, where each
 * @SerializedName key names the JSON field a property is read from. The outer class holds
 * product-level values and nests smaller classes for badges, conditions, coupons, delivery
 * options, gallery entries, discounts, reviews, sellers, tags and variants. Some nested classes
 * are reused by more than one field. No method here transforms data: parsed values are only held
 * for callers to read. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and a key missing from the JSON leaves its property at null or false.
 */
package com.zalvator.order.data.product.detail

import com.google.gson.annotations.SerializedName

/**
 * The root object of the response. Prices and quantities such as price, priceOriginal,
 * pricePackage and quantityPackage are read independently, and nothing here relates or checks them
 * against each other. customMade and showAreaCalculator are non-null and fall back to false. Other
 * scalars are nullable, so callers must handle null. descriptionHtml is a var, so it can be
 * reassigned after parsing, unlike the surrounding vals.
 */
data class GetProductResponse(
    @SerializedName("conditions")
    val conditions: List<Condition>? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionHtml")
    var descriptionHtml: String? = null,
    @SerializedName("overlayImage")
    val overlayImage: String? = null,
    @SerializedName("gallery")
    val gallery: List<Gallery>? = null,
    @SerializedName("badges")
    val badges: List<Badge>? = null,
    @SerializedName("guaranteeBadges")
    val guaranteeBadges: List<Badge>? = null,
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("priceDropLogoUrl")
    val priceDropLogoUrl: String? = null,
    @SerializedName("priceOriginal")
    val priceOriginal: Double? = null,
    @SerializedName("pricePackage")
    val pricePackage: Double? = null,
    @SerializedName("priceDiscount")
    val priceDiscount: PriceDiscount? = null,
    @SerializedName("quantityPackage")
    val quantityPackage: Double? = null,
    @SerializedName("quantitySold")
    val quantitySold: Int? = null,
    @SerializedName("specificationHtml")
    val specificationHtml: String? = null,
    @SerializedName("sellerTags")
    val sellerTags: List<Tag>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("unitPackage")
    val unitPackage: String? = null,

    @SerializedName("rating")
    val rating: Double? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("seller")
    val seller: Seller? = null,

    @SerializedName("customMade")
    val customMade: Boolean = false,

    @SerializedName("productionLeadTime")
    val productionLeadTime: Int? = null,

    @SerializedName("coupons")
    val coupons: CouponType? = null,

    @SerializedName("variant")
    val variant: Variant? = null,

    @SerializedName("shippingPromotionCondition")
    val shippingPromotionCondition: String? = null,
    @SerializedName("showAreaCalculator")
    val showAreaCalculator: Boolean = false,
    @SerializedName("bulkPrice")
    val bulkPrice: Double? = null,
    @SerializedName("bulkQuantity")
    val bulkQuantity: Int? = null,
    @SerializedName("minQuantity")
    val minQuantity: Int? = null,
) {
    // The same shape serves both badges and guaranteeBadges on the product. type and imageUrl are
    // kept as raw strings with no validation.
    data class Badge(
        @SerializedName("objectId")
        val objectId: String? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,
    )

    // One entry of the product's conditions list. Its type is a free string, so any grouping by
    // type happens in the code that reads it.
    data class Condition(
        @SerializedName("description")
        val description: String? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("type")
        val type: String? = null,
    )

    // Splits coupons into a global group and a seller group. Both groups share the same paginated
    // shape, and either can be null independently when its key is absent.
    data class CouponType(
        @SerializedName("global")
        val global: GroupCouponPagination? = null,

        @SerializedName("seller")
        val seller: GroupCouponPagination? = null,
    ) {
        /**
         * count comes from its own JSON key and is not derived from items.size, so nothing here
         * keeps the two in step. For example, a page could report count 12 while carrying 3 items.
         */
        data class GroupCouponPagination(
            @SerializedName("count")
            val count: Int? = null,

            @SerializedName("items")
            val items: List<GroupCoupon>? = null,
        ) {
            /**
             * A named bundle of coupons with its own count and image. As with the pagination
             * wrapper, count is read as sent rather than computed from the coupons list.
             */
            data class GroupCoupon(
                @SerializedName("count")
                val count: Int? = null,

                @SerializedName("imageUrl")
                val imageUrl: String? = null,

                @SerializedName("title")
                val title: String? = null,

                @SerializedName("objectId")
                val objectId: String? = null,

                @SerializedName("coupons")
                val coupons: List<Coupon>? = null,
            ) {
                /**
                 * startedAt and endedAt stay as unparsed strings, so any date handling or validity
                 * check belongs to the caller. imageUrl and sellerName are vars and can be
                 * overwritten after parsing.
                 */
                data class Coupon(
                    @SerializedName("couponCode")
                    val couponCode: String? = null,

                    @SerializedName("condition")
                    val condition: String? = null,

                    @SerializedName("description")
                    val description: String? = null,

                    @SerializedName("endedAt")
                    val endedAt: String? = null,

                    @SerializedName("objectId")
                    val objectId: String? = null,
                    @SerializedName("startedAt")
                    val startedAt: String? = null,

                    @SerializedName("imageUrl")
                    var imageUrl: String? = null,
                    @SerializedName("sellerName")
                    var sellerName: String? = null,

                    @SerializedName("title")
                    val title: String? = null,
                )
            }
        }
    }

    // Appears only through Shipping.deliveryOptions. shippingCost and finalShippingCost are read
    // as separate values with no computation between them. isFreeInstallation and isWorthiness
    // default to false when absent. displayName is mutable after parsing.
    data class DeliveryOption(
        @SerializedName("carrierName")
        val carrierName: String? = null,
        @SerializedName("carrierType")
        val carrierType: String? = null,

        @SerializedName("condition")
        val condition: List<String>? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("displayName")
        var displayName: String? = null,

        @SerializedName("isFreeInstallation")
        val isFreeInstallation: Boolean = false,
        @SerializedName("minLeadDate")
        val minLeadDate: String? = null,
        @SerializedName("maxLeadDate")
        val maxLeadDate: String? = null,
        @SerializedName("optionType")
        val optionType: String? = null,
        @SerializedName("seller")
        val seller: Seller? = null,

        @SerializedName("finalShippingCost")
        val finalShippingCost: Double? = null,

        @SerializedName("shippingCost")
        val shippingCost: Double? = null,
        @SerializedName("shippingProvider")
        val shippingProvider: String? = null,

        @SerializedName("isWorthiness")
        val isWorthiness: Boolean = false,
    )

    // A single media entry. The type string is passed through unchanged, leaving it to the reader
    // to decide how to treat each url.
    data class Gallery(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("url")
        val url: String? = null,
    )

    // percent is taken as sent rather than computed from price and priceOriginal. For example, a
    // price of 80 with an original of 100 would not by itself fill percent with 20. isExtraTag
    // falls back to false.
    data class PriceDiscount(
        @SerializedName("percent")
        val percent: Double? = null,

        @SerializedName("isExtraTag")
        val isExtraTag: Boolean = false,
    )

    // data class for json get response's review
    data class Review(
        @SerializedName("rating")
        val rating: Double? = null,

        @SerializedName("ratingCount")
        val ratingCount: Int? = null,

        @SerializedName("ratingDetail")
        val ratingDetail: List<RatingDetail>? = null,
    ) {
        // Pairs a rating value with how many ratings it received. rating is an Int here, while
        // Review.rating is a Double, so the overall score can be fractional and these entries
        // cannot.
        data class RatingDetail(
            @SerializedName("rating")
            val rating: Int? = null,

            @SerializedName("ratingCount")
            val ratingCount: Int? = null,

        )
    }

    // Reused both for the product's seller and for DeliveryOption.seller. responseRateIn is a Long
    // and lastActiveAt is a raw string, and neither is converted here.
    data class Seller(
        @SerializedName("objectId")
        val objectId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("totalItems")
        val totalItems: Int? = null,

        @SerializedName("rating")
        val rating: Double? = null,

        @SerializedName("responseRateIn")
        val responseRateIn: Long? = null,

        @SerializedName("lastActiveAt")
        val lastActiveAt: String? = null,
    )

    // data class for json get response's shipping
    data class Shipping(
        @SerializedName("deliveryOptions")
        val deliveryOptions: List<DeliveryOption>? = null,
    )

    // data class for json get response's product api list tag
    data class Tag(
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("objectId")
        val objectId: String? = null,
        @SerializedName("title")
        val title: String? = null,
    )

    // data class for json get response's variant
    data class Variant(
        @SerializedName("sections")
        val sections: List<Section>? = null,
    ) {
        /**
         * Groups selectable variant items under a title. It also carries optional help text, whose
         * description arrives as HTML.
         */
        data class Section(
            @SerializedName("helpTitle")
            val helpTitle: String? = null,

            @SerializedName("helpDescriptionHtml")
            val helpDescriptionHtml: String? = null,

            @SerializedName("title")
            val title: String? = null,
            @SerializedName("variants")
            val variants: List<Item>? = null,
        ) {
            /**
             * inStock and isAvailable are nullable Booleans rather than defaulting to false, so a
             * missing key stays distinguishable from an explicit false. Callers must treat null as
             * its own case.
             */
            data class Item(
                @SerializedName("code")
                val code: String? = null,

                @SerializedName("imageUrl")
                val imageUrl: String? = null,

                @SerializedName("inStock")
                val inStock: Boolean? = null,

                @SerializedName("isAvailable")
                val isAvailable: Boolean? = null,

                @SerializedName("productId")
                val productId: String? = null,

                @SerializedName("title")
                val title: String? = null,

                @SerializedName("value")
                val value: String? = null,
            )
        }
    }
}
