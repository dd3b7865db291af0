/*
 * Describes the JSON body of a cart response as a tree of Gson-mapped data classes. A cart holds
 * sellers, each seller holds products, and each product may hold bundles, badges, tags and
 * flash-sale details. Price totals, a message and experiment analytics sit beside the cart data at
 * the top level. The classes hold no logic: Gson fills them by reflection, matching each
 * @SerializedName key to its property. Every property is nullable with a null default, so any key
 * absent from the JSON leaves its property null, and readers must handle null at every level of
 * the tree.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response. Each of its four sections can be missing independently; for
 * example, a body holding only meta yields data, priceSummary and analytics all null.
 */
data class CartV2Response(
    @SerializedName("data")
    val data: DataResponse? = null,
    @SerializedName("priceSummary")
    val priceSummary: PriceSummaryResponse? = null,
    @SerializedName("meta")
    val meta: MetaResponse? = null,
    @SerializedName("analytics")
    val analytics: Analytics? = null,
) {
    /**
     * Cart contents. Products appear in two places. Items a seller offers are under
     * sellers[].products. Items in unavailableProducts use a smaller shape with no quantity, stock
     * or selection flag. totalItemCount reads the JSON key totalCartItem and arrives as a String,
     * so any arithmetic on it needs a parse that tolerates null or non-numeric text. Renaming the
     * Kotlin property does not affect parsing, but changing the annotation string breaks the
     * mapping and leaves the field null without an error.
     */
    data class DataResponse(
        @SerializedName("announcements")
        val announcements: List<AnnouncementResponse>? = null,
        @SerializedName("cartId")
        val cartId: String? = null,
        @SerializedName("sellers")
        val sellers: List<SellerResponse>? = null,
        @SerializedName("totalCartItem")
        val totalItemCount: String? = null,
        @SerializedName("unavailableProducts")
        val unavailableProducts: List<UnavailableProductResponse>? = null,
    ) {
        /**
         * A cart-level notice. diffToGetDiscount is a Double, for example 12.5, and is null when
         * the key is absent. key and level are plain strings, and no fixed set of values is
         * enforced here, so unknown values pass through unchecked.
         */
        data class AnnouncementResponse(
            @SerializedName("diffToGetDiscount")
            val diffToGetDiscount: Double? = null,
            @SerializedName("key")
            val key: String? = null,
            @SerializedName("level")
            val level: String? = null,
        )
        /**
         * Flat record for an item listed as unavailable. It shares field names such as id, price,
         * priceOriginal and skuNumber with ProductResponse, but it is a separate type, so code
         * that handles both must map each one on its own.
         */
        data class UnavailableProductResponse(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("imageUrl")
            val imageUrl: String? = null,
            @SerializedName("priceOriginal")
            val priceOriginal: Double? = null,
            @SerializedName("price")
            val price: Double? = null,
            @SerializedName("skuNumber")
            val skuNumber: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("currency")
            val currency: String? = null,
            @SerializedName("categoryId")
            val categoryId: String? = null,
            @SerializedName("category")
            val category: String? = null,
            @SerializedName("subCategory")
            val subCategory: String? = null,
            @SerializedName("subSubCategory")
            val subSubCategory: String? = null,
        )
        /**
         * One seller group in the cart. selected is a nullable Boolean, so readers must choose how
         * to treat null; for example, selected == true counts null as unselected. products, tags
         * and promotion can each be null or empty independently of the others.
         */
        data class SellerResponse(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("logo")
            val logo: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("products")
            val products: List<ProductResponse>? = null,
            @SerializedName("promotion")
            val promotion: PromotionResponse? = null,
            @SerializedName("selected")
            val selected: Boolean? = null,
            @SerializedName("tags")
            val tags: List<TagResponse>? = null,
            @SerializedName("analytics")
            val analytics: AnalyticsSellerResponse? = null,
        ) {
            // A product line under a seller. Prices are Doubles and counts (minQuantity, quantity,
            // stock) are Ints, all nullable. Two category schemes are carried side by side:
            // category, subCategory and subSubCategory with categoryId, and the numbered
            // categoryLvl1 to categoryLvl3 fields with their ids plus leafCategory and
            // leafCategoryId. Nothing here ties one set to the other. Nested bundles use a reduced
            // product shape that adds parentId.
            data class ProductResponse(
                @SerializedName("active")
                val active: Boolean? = null,
                @SerializedName("badges")
                val badges: List<BadgeResponse>? = null,
                @SerializedName("bundles")
                val bundles: List<BundleResponse>? = null,
                @SerializedName("cheaperFromAddCartDate")
                val cheaperFromAddCartDate: Double? = null,
                @SerializedName("collectionName")
                val collectionName: String? = null,
                @SerializedName("currency")
                val currency: String? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("imageUrl")
                val imageUrl: String? = null,
                @SerializedName("isFreeInstallation")
                val isFreeInstallation: Boolean? = null,
                @SerializedName("minQuantity")
                val minQuantity: Int? = null,
                @SerializedName("price")
                val price: Double? = null,
                @SerializedName("priceAtAddCartDate")
                val priceAtAddCartDate: Double? = null,
                @SerializedName("priceOriginal")
                val priceOriginal: Double? = null,
                @SerializedName("quantity")
                val quantity: Int? = null,
                @SerializedName("selected")
                val selected: Boolean? = null,
                @SerializedName("skuNumber")
                val skuNumber: String? = null,
                @SerializedName("stock")
                val stock: Int? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("unit")
                val unit: String? = null,
                @SerializedName("isCustomMade")
                val isCustomMade: Boolean? = null,
                @SerializedName("category")
                val category: String? = null,
                @SerializedName("subCategory")
                val subCategory: String? = null,
                @SerializedName("subSubCategory")
                val subSubCategory: String? = null,
                @SerializedName("categoryId")
                val categoryId: String? = null,
                @SerializedName("tags")
                val tags: List<TagResponse>? = null,
                @SerializedName("analytics")
                val analytics: AnalyticsProductResponse? = null,
                @SerializedName("flashSale")
                val flashSale: FlashSaleResponse? = null,
                @SerializedName("categoryLvl1")
                val categoryLvl1: String? = null,
                @SerializedName("categoryLvl1Id")
                val categoryLvl1Id: String? = null,
                @SerializedName("categoryLvl2")
                val categoryLvl2: String? = null,
                @SerializedName("categoryLvl2Id")
                val categoryLvl2Id: String? = null,
                @SerializedName("categoryLvl3")
                val categoryLvl3: String? = null,
                @SerializedName("categoryLvl3Id")
                val categoryLvl3Id: String? = null,
                @SerializedName("leafCategoryId")
                val leafCategoryId: String? = null,
                @SerializedName("leafCategory")
                val leafCategory: String? = null,
            ) {
                // Flash-sale display data for a product. The colour fields, endDate and
                // endDateDisplayed are kept as raw strings. Nothing here parses them, so a
                // malformed value does not fail deserialisation.
                data class FlashSaleResponse(
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("backgroundColor")
                    val backgroundColor: String? = null,
                    @SerializedName("borderColor")
                    val borderColor: String? = null,
                    @SerializedName("textColor")
                    val textColor: String? = null,
                    @SerializedName("iconUrl")
                    val iconUrl: String? = null,
                    @SerializedName("endDate")
                    val endDate: String? = null,
                    @SerializedName("endDateDisplayed")
                    val endDateDisplayed: String? = null,
                )
                // Per-product analytics values. productTag is a list of strings that may be null
                // or empty, and priceDiscount and saleUnitPrice are nullable Doubles.
                data class AnalyticsProductResponse(
                    @SerializedName("productTag")
                    val productTag: List<String>? = null,
                    @SerializedName("priceDiscount")
                    val priceDiscount: Double? = null,
                    @SerializedName("saleUnitPrice")
                    val saleUnitPrice: Double? = null,
                )

                // A display badge on a product. As in FlashSaleResponse, its colours are unparsed
                // strings, and type and key are free text with no allowed set enforced.
                data class BadgeResponse(
                    @SerializedName("backgroundColor")
                    val backgroundColor: String? = null,
                    @SerializedName("borderColor")
                    val borderColor: String? = null,
                    @SerializedName("iconUrl")
                    val iconUrl: String? = null,
                    @SerializedName("key")
                    val key: String? = null,
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("textColor")
                    val textColor: String? = null,
                    @SerializedName("type")
                    val type: String? = null,
                )
                // An item nested inside a product's bundles list. parentId is the only field it
                // has that ProductResponse lacks. It omits the category, tag, badge, flash-sale
                // and analytics fields. Values are not checked against the enclosing product, so
                // quantity or selected, for example, may differ from it.
                data class BundleResponse(
                    @SerializedName("cheaperFromAddCartDate")
                    val cheaperFromAddCartDate: Double? = null,
                    @SerializedName("collectionName")
                    val collectionName: String? = null,
                    @SerializedName("currency")
                    val currency: String? = null,
                    @SerializedName("id")
                    val id: String? = null,
                    @SerializedName("imageUrl")
                    val imageUrl: String? = null,
                    @SerializedName("minQuantity")
                    val minQuantity: Int? = null,
                    @SerializedName("parentId")
                    val parentId: String? = null,
                    @SerializedName("price")
                    val price: Double? = null,
                    @SerializedName("priceAtAddCartDate")
                    val priceAtAddCartDate: Double? = null,
                    @SerializedName("priceOriginal")
                    val priceOriginal: Double? = null,
                    @SerializedName("quantity")
                    val quantity: Int? = null,
                    @SerializedName("selected")
                    val selected: Boolean? = null,
                    @SerializedName("skuNumber")
                    val skuNumber: String? = null,
                    @SerializedName("stock")
                    val stock: Int? = null,
                    @SerializedName("title")
                    val title: String? = null,
                )

            }

            // Shared by SellerResponse.tags and ProductResponse.tags, so a change to its fields
            // affects parsing at both levels.
            data class TagResponse(
                @SerializedName("key")
                val key: String? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("iconUrl")
                val iconUrl: String? = null,
            )

            // Groups a seller's two promotion kinds. Both inner types have the same shape, a
            // discount plus a list read from the JSON key items. They are distinct classes, so one
            // cannot be passed where the other is expected.
            data class PromotionResponse(
                @SerializedName("shopPromotions")
                val shopPromotions: ShopPromotionResponse? = null,
                @SerializedName("shippingPromotions")
                val shippingPromotions: ShippingPromotionResponse? = null,
            ) {
                /**
                 * Shipping-side promotion. The Kotlin name promotionMetaResponse does not match
                 * the JSON key items; only the annotation decides the mapping.
                 */
                data class ShippingPromotionResponse(
                    @SerializedName("discount")
                    val discount: Double? = null,
                    @SerializedName("items")
                    val promotionMetaResponse: List<PromotionMetaResponse>? = null
                )

                /**
                 * Shop-side promotion, built the same way as ShippingPromotionResponse. discount
                 * may be null while the items list is present, and the reverse.
                 */
                data class ShopPromotionResponse(
                    @SerializedName("discount")
                    val discount: Double? = null,
                    @SerializedName("items")
                    val promotionMetaResponse: List<PromotionMetaResponse>? = null
                )

                /**
                 * One promotion entry, used by both shop and shipping promotions. promotionId is
                 * an Int here, while CouponResponse.promotionId is a String, so matching the two
                 * needs a conversion. startDate and endDate are raw strings, and shippingMethods
                 * may be null or empty.
                 */
                data class PromotionMetaResponse(
                    @SerializedName("promotionId")
                    val promotionId: Int? = null,
                    @SerializedName("promotionName")
                    val promotionName: String? = null,
                    @SerializedName("startDate")
                    val startDate: String? = null,
                    @SerializedName("endDate")
                    val endDate: String? = null,
                    @SerializedName("condition")
                    val condition: String? = null,
                    @SerializedName("marketingMessage")
                    val marketingMessage: String? = null,
                    @SerializedName("shippingMethods")
                    val shippingMethods: List<String>? = null,
                )
            }
            // Seller-level analytics. isPreferredSeller is a nullable Boolean, so null and false
            // are distinct values that a reader must handle separately.
            data class AnalyticsSellerResponse(
                @SerializedName("sellerTag")
                val sellerTag: List<String>? = null,
                @SerializedName("sellerType")
                val sellerType: String? = null,
                @SerializedName("isPreferredSeller")
                val isPreferredSeller: Boolean? = null,
            )
        }
    }

    /**
     * Cart-wide money totals, each a nullable Double read straight from the JSON. No total is
     * computed or cross-checked here; for example, grandTotal is not derived from totalPrice and
     * totalDiscount, so the values can disagree and are used as received. coupons may be null or
     * empty.
     */
    data class PriceSummaryResponse(
        @SerializedName("totalPrice")
        val totalPrice: Double? = null,
        @SerializedName("totalShopCouponDiscount")
        val totalShopCouponDiscount: Double? = null,
        @SerializedName("totalPlatformDiscount")
        val totalPlatformDiscount: Double? = null,
        @SerializedName("totalPriceAfterDiscount")
        val totalPriceAfterDiscount: Double? = null,
        @SerializedName("totalDiscount")
        val totalDiscount: Double? = null,
        @SerializedName("grandTotal")
        val grandTotal: Double? = null,
        @SerializedName("grandTotalDiscount")
        val grandTotalDiscount: Double? = null,
        @SerializedName("totalPartnerCouponDiscount")
        val totalPartnerCouponDiscount: Double? = null,
        @SerializedName("coupons")
        val coupons: List<CouponResponse>? = null,
    ) {
        /**
         * A coupon attached to the price summary. limitApplies is a nullable Int. type and status
         * are free strings with no allowed set enforced here, and message carries text taken
         * directly from the response.
         */
        data class CouponResponse(
            @SerializedName("promotionId")
            val promotionId: String? = null,
            @SerializedName("couponCode")
            val couponCode: String? = null,
            @SerializedName("limitApplies")
            val limitApplies: Int? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("status")
            val status: String? = null,
            @SerializedName("message")
            val message: String? = null,
        )
    }

    /**
     * Response metadata, holding only an optional message string.
     */
    data class MetaResponse(
        @SerializedName("message")
        val message: String? = null,
    )

    /**
     * Top-level analytics block. It is a separate type from AnalyticsSellerResponse and
     * AnalyticsProductResponse, and its only content is the experimentViewed list, which may be
     * null or empty.
     */
    data class Analytics(
        @SerializedName("experimentViewed")
        val experimentViewed: List<ExperimentViewed>? = null,
    ) {
        /**
         * One viewed-experiment record. experimentId is a String, variationId an Int and
         * featureValue a String, all nullable, so a record may arrive with any of them missing.
         */
        data class ExperimentViewed(
            @SerializedName("experimentId")
            val experimentId: String? = null,
            @SerializedName("variationId")
            val variationId: Int? = null,
            @SerializedName("featureValue")
            val featureValue: String? = null,
        )
    }
}
