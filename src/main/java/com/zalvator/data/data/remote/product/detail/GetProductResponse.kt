/*
 * Holds the JSON shape of a single product-detail response, which Gson reads into these classes.
 * GetProductResponse is the root, and each nested class maps one nested JSON object or array
 * element. A few shapes are reused in more than one place: Condition, Badge and Tag, plus the
 * coupon, commission and shipping types imported from other packages. Every constructor parameter
 * has a default, so Kotlin generates a no-argument constructor. Gson can call it, which means keys
 * missing from the payload keep their defaults rather than being left uninitialised.
 */
package com.zalvator.data.data.remote.product.detail

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.product.commission.ProductCommissionResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse
import com.zalvator.data.util.analytics.ExperimentInfoProperties

data class GetProductResponse(
    @SerializedName("conditions") val conditions: List<Condition>? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName("categoryId") val categoryId: Int? = null,
    @SerializedName("category1Id") val category1Id: Int? = null,
    @SerializedName("category2Id") val category2Id: Int? = null,
    @SerializedName("category3Id") val category3Id: Int? = null,
    @SerializedName("category4Id") val category4Id: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("descriptionHtml") var descriptionHtml: String? = null,
    @SerializedName("overlayImage") val overlayImage: String? = null,
    @SerializedName("gallery") val gallery: List<Gallery>? = null,
    @SerializedName("badges") val badges: List<Badge>? = null,
    @SerializedName("guaranteeBadges") val guaranteeBadges: List<Badge>? = null,
    @SerializedName("objectId") val objectId: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("priceDropLogoUrl") val priceDropLogoUrl: String? = null,
    @SerializedName("priceOriginal") val priceOriginal: Double? = null,
    @SerializedName("pricePackage") val pricePackage: Double? = null,
    @SerializedName("priceDiscount") val priceDiscount: PriceDiscount? = null,
    @SerializedName("quantityPackage") val quantityPackage: Double? = null,
    @SerializedName("quantitySold") val quantitySold: Int? = null,
    @SerializedName("specificationHtml") val specificationHtml: String? = null,
    @SerializedName("sellerTags") val sellerTags: List<Tag>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("freeSampleEnabled") val freeSampleEnabled: Boolean? = null,
    @SerializedName("comingSoon") val comingSoon: Boolean? = null,
    @SerializedName("inStock") val inStock: Boolean? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("unitPackage") val unitPackage: String? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("review") val review: Review? = null,
    @SerializedName("seller") val seller: Seller? = null,
    @SerializedName("customMade") val customMade: Boolean = false,
    @SerializedName("productionLeadTime") val productionLeadTime: Int? = null,
    @SerializedName("coupons") val coupons: GetProductCouponResponse? = null,
    @SerializedName("variant") val variant: Variant? = null,
    @SerializedName("shippingPromotionCondition") val shippingPromotionCondition: String? = null,
    @SerializedName("showAreaCalculator") val showAreaCalculator: Boolean = false,
    @SerializedName("bulkPrice") val bulkPrice: Double? = null,
    @SerializedName("bulkQuantity") val bulkQuantity: Int? = null,
    @SerializedName("minQuantity") val minQuantity: Int? = null,
    @SerializedName("shopName") var shopName: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("coverageArea") val coverageArea: Double? = null,
    @SerializedName("productUrl") val productUrl: String? = null,
    @SerializedName("warrantyUnit") val warrantyUnit: String? = null,
    @SerializedName("warrantyDescription") val warrantyDescription: String? = null,
    @SerializedName("warrantyDuration") val warrantyDuration: Double? = null,
    @SerializedName("warrantyHtml") val warrantyHtml: String? = null,
    @SerializedName("returnHtml") val returnHtml: String? = null,
    @SerializedName("share") val share: Share? = null,
    @SerializedName("isPromoted") val isPromoted: Boolean? = null,
    @SerializedName("variantMetrics") val variantMetrics: List<VariantMetrics>? = null,
    @SerializedName("worryFree") val worryFree: List<WorryFree>? = null,
    @SerializedName("productKind") val productKind: ProductKind? = null,
    @SerializedName("installation") val installation: InstallService? = null,
    @SerializedName("soonestServiceDate") val soonestServiceDate: String? = null,
    @SerializedName("soonestServiceDateLabel") val soonestServiceDateLabel: String? = null,
    @SerializedName("flashSales") val flashSales: FlashSales? = null,
    @SerializedName("analytics") val analytics: Analytic? = null,
    @SerializedName("commission") val commission: ProductCommissionResponse? = null,
    @SerializedName("suggestedIppPromotion") val suggestedIppPromotion: IppPromotion? = null,
    val tags: TagsResponse? = null,
    val isPreferredSeller: Boolean? = null,
) {
    // Maps the suggestedIppPromotion object, which carries who created the promotion and a
    // minimumOrderValue amount.
    data class IppPromotion(
        @SerializedName("createdBy") val createdBy: String? = null,
        @SerializedName("minimumOrderValue") val minimumOrderValue: Double? = null,
    )

    // startDate and endDate are read as Long numbers, so a JSON value with a fractional part or
    // outside Long range fails to parse instead of becoming null.
    data class FlashSales(
        @SerializedName("startDate") val startDate: Long? = null,
        @SerializedName("endDate") val endDate: Long? = null,
        @SerializedName("backgroundImage") val backgroundImage: String? = null,
        @SerializedName("logoImage") val logoImage: String? = null,
    )

    // The four category names run parallel to the category1Id to category4Id fields on the root.
    // experimentViewed has no @SerializedName, so its key follows Gson's naming policy. Its
    // elements are ExperimentInfoProperties objects.
    data class Analytic(
        @SerializedName("categoryName") val categoryName: String? = null,
        @SerializedName("category1Name") val category1Name: String? = null,
        @SerializedName("category2Name") val category2Name: String? = null,
        @SerializedName("category3Name") val category3Name: String? = null,
        @SerializedName("category4Name") val category4Name: String? = null,
        val experimentViewed: List<ExperimentInfoProperties>? = null,
    )

    // Condition is used both for the root conditions list and for InstallationItem.condition. It
    // offers plain and HTML variants of both title and description, and can nest a
    // LicenseInformation block.
    data class Condition(
        @SerializedName("description") val description: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("descriptionHtml") val descriptionHtml: String? = null,
        @SerializedName("titleHtml") val titleHtml: String? = null,
        @SerializedName("licenseInformation") val licenseInformation: LicenseInformation? = null,
    )

    // Holds one title and detail pair inside LicenseInformation.data.
    data class Data(
        @SerializedName("title") val title: String? = null,
        @SerializedName("detail") val detail: String? = null,
    )

    // Holds one gallery entry, made of a type string and a url.
    data class Gallery(
        @SerializedName("type") val type: String? = null,
        @SerializedName("url") val url: String? = null,
    )

    // Badge is used for both badges and guaranteeBadges on the root.
    data class Badge(
        @SerializedName("objectId") val objectId: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
    )

    // isExtraTag is a non-null Boolean, so it stays false when the key is absent. percent stays
    // null in that case.
    data class PriceDiscount(
        @SerializedName("percent") val percent: Double? = null,
        @SerializedName("isExtraTag") val isExtraTag: Boolean = false,
    )

    // rating and ratingCount give the overall figures. ratingDetail lists count entries keyed by
    // rating value, and nothing here checks that those counts add up to ratingCount.
    data class Review(
        @SerializedName("rating") val rating: Double? = null,
        @SerializedName("ratingCount") val ratingCount: Int? = null,
        @SerializedName("ratingDetail") val ratingDetail: List<RatingDetail>? = null,
    ) {
        // rating is an Int here, while Review.rating is a Double. A fractional number in this
        // field makes Gson fail to parse it instead of rounding.
        data class RatingDetail(
            @SerializedName("rating") val rating: Int? = null,
            @SerializedName("ratingCount") val ratingCount: Int? = null,
        )
    }

    // responseRateIn is a Long, and lastActiveAt is kept as the raw string from the payload with
    // no date parsing at this layer.
    data class Seller(
        @SerializedName("objectId") val objectId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("totalItems") val totalItems: Int? = null,
        @SerializedName("rating") val rating: Double? = null,
        @SerializedName("responseRateIn") val responseRateIn: Long? = null,
        @SerializedName("lastActiveAt") val lastActiveAt: String? = null,
    )

    // Variant options are nested two levels deep. A Variant holds sections, and each Section holds
    // a list of selectable Item entries.
    data class Variant(
        @SerializedName("sections") val sections: List<Section>? = null,
    ) {
        /**
         * seqNo is carried as sent. The list order of sections is whatever the JSON array order
         * is, and nothing here sorts them by seqNo.
         */
        data class Section(
            @SerializedName("helpTitle") val helpTitle: String? = null,
            @SerializedName("helpDescriptionHtml") val helpDescriptionHtml: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("variants") val variants: List<Item>? = null,
            @SerializedName("seqNo") val seqNo: Int? = null,
        ) {
            /**
             * Describes one selectable option. productId links the option to a product, and
             * inStock and isAvailable are separate flags, each of which may be null.
             */
            data class Item(
                @SerializedName("code") val code: String? = null,
                @SerializedName("imageUrl") val imageUrl: String? = null,
                @SerializedName("inStock") val inStock: Boolean? = null,
                @SerializedName("isAvailable") val isAvailable: Boolean? = null,
                @SerializedName("productId") val productId: String? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("value") val value: String? = null,
            )
        }
    }

    // webLink is the only field read from the share object.
    data class Share(
        @SerializedName("webLink") val webLink: String? = null,
    )

    // Tag is the element type of sellerTags on the root.
    data class Tag(
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("objectId") val objectId: String? = null,
        @SerializedName("title") val title: String? = null,
    )

    // isEnabled is a nullable Boolean, so a missing key gives null, not false.
    data class WorryFree(
        @SerializedName("code") val code: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("linkUrl") val linkUrl: String? = null,
        @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    )

    // sequence and size are carried as sent, and nothing in these classes orders the list by
    // sequence.
    data class VariantMetrics(
        @SerializedName("code") val code: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("sequence") val sequence: Int? = null,
        @SerializedName("size") val size: Int? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
    )

    // website nests a Website object, images is a list of plain strings, and data holds Data title
    // and detail pairs.
    data class LicenseInformation(
        @SerializedName("title") val title: String? = null,
        @SerializedName("data") val data: List<Data>? = null,
        @SerializedName("images") val images: List<String>? = null,
        @SerializedName("website") val website: Website? = null,
    )

    // Holds a url and display title for the website link inside LicenseInformation.
    data class Website(
        @SerializedName("url") val url: String? = null,
        @SerializedName("title") val title: String? = null,
    )

    // Describes one installation option in InstallService.items. price and originalPrice are
    // Doubles, and condition reuses Condition. isDefaultSelected has no @SerializedName, so its
    // key follows Gson's naming policy.
    data class InstallationItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("partnerName") val partnerName: String? = null,
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("serviceTitle") val serviceTitle: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("originalPrice") val originalPrice: Double? = null,
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("condition") val condition: Condition? = null,
        @SerializedName("packageId") val packageId: String? = null,
        val isDefaultSelected: Boolean? = null,
    )

    // Wraps a list of DeliveryOption elements, using the type defined in the imported
    // GetProductShippingOptionsResponse.
    data class Shipping(
        @SerializedName("deliveryOptions") val deliveryOptions: List<GetProductShippingOptionsResponse.DeliveryOption>? = null,
    )

    // minAmount and maxAmount are nullable Doubles read as sent, and nothing here checks that
    // minAmount is not greater than maxAmount.
    data class InstallService(
        @SerializedName("minAmount") val minAmount: Double? = null,
        @SerializedName("maxAmount") val maxAmount: Double? = null,
        @SerializedName("items") val items: List<InstallationItem>? = null,
    )

    // Each constant is matched by its @SerializedName string, not by its Kotlin name. A
    // productKind value that matches none of the four strings leaves the property null. For
    // example, the JSON value "productwithservice" becomes PRODUCT_WITH_SERVICE.
    enum class ProductKind {
        // Matching is exact and case-sensitive, so "ProductOnly" would not map to PRODUCT_ONLY.
        @SerializedName("productonly")
        PRODUCT_ONLY,

        @SerializedName("productwithservice")
        PRODUCT_WITH_SERVICE,

        @SerializedName("productonlyneedsassembly")
        PRODUCT_ONLY_NEEDS_ASSEMBLY,

        @SerializedName("serviceonly")
        SERVICE_ONLY,
    }
}
