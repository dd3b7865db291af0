/*
 * Holds the app's product domain model and the mappers that build it from product-detail, listing,
 * image-search and free-sample responses. ProductModel carries raw API fields and derives display
 * strings, stock checks, quantity rules and price totals from them, including an area calculator
 * that turns a floor area into package counts. Extension functions then turn a ProductModel into
 * analytics property lists, ad-tracking models, impression JSON and checkout quotation requests.
 * The mapping code is pure: each function builds a new object from its receiver and shares no
 * state beyond the constant worry-free category list and the beacon type list.
 */
package com.zalvator.model.model.product

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.detail.BadgeModel
import com.zalvator.model.model.product.detail.ConditionModel
import com.zalvator.model.model.product.detail.GalleryModel
import com.zalvator.model.model.product.detail.InstallServiceModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.PriceDiscountModel
import com.zalvator.model.model.product.detail.ProductKindModel
import com.zalvator.model.model.product.detail.ReviewRatingModel
import com.zalvator.model.model.product.detail.SellerModel
import com.zalvator.model.model.product.detail.WorryFreeModel
import com.zalvator.model.model.product.detail.mapToProduct
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.product.listing.BeaconModel
import kotlinx.parcelize.Parcelize
import kotlin.math.ceil
import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.product.listing.product.BeaconResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchItemResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchResponse
import com.zalvator.data.data.remote.search.image.Price
import com.zalvator.data.data.remote.search.image.Sku
import com.zalvator.data.data.remote.search.image.Variant
import com.zalvator.extension.convertEpochSecToMillis
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.commission.mapToDomain
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain
import com.zalvator.model.model.product.coupon.mapToDomain
import com.zalvator.model.model.product.detail.mapToDomain
import com.zalvator.model.model.product.detail.variant.mapToDomain
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A parcelable product that is also a listing item. Its class-body overrides are computed once
 * from the constructor values when the object is built. Parcelize writes only primary-constructor
 * properties, so body state such as isShowFeedback starts again at false after unparcelling.
 */
@Parcelize
data class ProductModel(
    val conditions: List<ConditionModel>? = null,
    override val currencySymbol: String? = null,
    val categoryId: Int? = null,
    val category1Id: Int? = null,
    val category2Id: Int? = null,
    val category3Id: Int? = null,
    val category4Id: Int? = null,
    val description: String? = null,
    var descriptionHtml: String? = null,
    override val overlayImage: String? = null,
    val gallery: List<GalleryModel>? = null,
    val badges: List<BadgeModel>? = null,
    val guaranteeBadges: List<BadgeModel>? = null,
    override val objectId: String? = null,
    val price: Double? = null,
    val priceDropLogoUrl: String? = null,
    val priceOriginal: Double? = null,
    val pricePackage: Double? = null,
    val priceDiscount: PriceDiscountModel? = null,
    val coverageArea: Double? = null,
    val quantityPackage: Double? = null,
    override val quantitySold: Int? = null,
    val specificationHtml: String? = null,
    override val sellerTags: List<com.zalvator.model.model.product.common.TagModel>? = null,
    override val title: String? = null,
    override val unit: String? = null,
    val freeSampleEnabled: Boolean? = null,
    val comingSoon: Boolean? = null,
    val inStock: Boolean? = null,
    val stock: Int? = null,
    override val unitPackage: String? = null,
    override val rating: Double? = null,
    val review: ReviewRatingModel? = null,
    val seller: SellerModel? = null,
    val customMade: Boolean = false,
    val productionLeadTime: Int? = null,
    val coupons: CouponTypeModel? = null,
    override val variant: VariantModel? = null,
    val shippingPromotionCondition: String? = null,
    val showAreaCalculator: Boolean = false,

    val bulkPrice: Double? = null,
    val bulkQuantity: Int? = null,
    val minQuantity: Int? = null,

    val match: Int? = null,
    val createdAt: String? = null,

    val updatedAt: String? = null,
    override val shopName: String? = null,
    val productUrl: String? = null,
    val utmData: DeepLinkProductUTMModel? = null,
    override val isPromoted: Boolean? = null,
    override val variantMetrics: List<VariantMetricsModel>? = null,
    val worryFree: List<WorryFreeModel>? = null,
    override var index: Int? = null,

    val productKind: ProductKindModel? = null,
    val installService: InstallServiceModel? = null,

    val variants: List<SearchVariantMetricsModel?>? = null,
    override val impTrackers: List<String>? = null,
    override val clickTrackers: List<String>? = null,
    val soonestServiceDate: String = "",
    val soonestServiceDateLabel: String = "",
    override var isShowFinalPrice: Boolean = false,
    val flashSales: FlashSalesModel? = null,
    val analytics: ProductAnalyticModel? = null,
    val commission: ProductCommissionModel? = null,
    val suggestedIppPromotion: IppPromotionModel? = null,
    val tags: TagsModel = TagsModel(),
    val isPreferredSeller: Boolean? = null,
    val beacons: List<BeaconModel>? = null,
    override val isAdButler: Boolean? = null
) : ProductListingUiModel(), Parcelable {

    // Body-level mutable flag. It is not part of the data-class equality, copy or parcel, so a
    // copy or an unparcelled instance always starts with false.
    override var isShowFeedback: Boolean = false
    // override
    override val name: String? = title

    // Listing id and product id are the same value, objectId.
    override val id: String? = objectId

    // Takes the first gallery entry whatever its type. The analytics helpers below instead search
    // for the first entry of type IMAGE.
    override val imageUrl: String? = gallery?.getOrNull(0)?.url

    // Evaluated once in the initializer, so it holds the formatted price as of construction, not a
    // live getter.
    override val sellPrice: String = priceDisplayFormatted

    override val originalPrice: String = priceOriginalDisplayFormatted

    // Snapshot of the "-x%" label built by priceDiscountPercentDisplayFormatted, or null when
    // there is no discount percent.
    override val percentDiscount: String? = priceDiscountPercentDisplayFormatted

    override val displayUnit: String? = unit

    // Titles of the selected variant in each section that contains this product
    override val variantDisplay: String = variant?.sections?.filter { section ->
        section.variants?.any { it.productId == objectId }.toDefaultValue()
    }?.joinToString(",") {
        // A title only counts from a section that holds this product. Example: sections [Red(A),
        // Blue(B)] and [L(A)] with objectId A give "Red,L". Because of toString(), a matching item
        // with a null title contributes the text "null".
        it.variants?.firstOrNull { item -> item.productId == objectId }?.title.toString()
    }.toDefaultValue()

    //** Area Calculator **//
    override val isAreaCalculationSupported: Boolean get() = this.unitPackage != null && this.coverageArea != null && this.showAreaCalculator

    fun isItemSold() = this.quantitySold.toDefaultValue() > 0

    fun isQuantityEqualZero(quantity: Int) = quantity == 0

    fun isQuantityLessThanStock(quantity: Int) = quantity < this.stock.toDefaultValue()

    fun isStockMoreThan(quantity: Int) = this.stock.toDefaultValue() > quantity

    // True only when stock is at least 1 and no more than quantity. Example: stock 3 gives true
    // for quantity 5 and false for quantity 2. Stock 0 is always false.
    fun isStockLessThanOrEqual(quantity: Int): Boolean {
        val stock = this.stock.toDefaultValue()
        return stock in 1..quantity
    }

    fun isMinQuantityEqualZero(): Boolean = this.minQuantity.toDefaultValue() == 0

    // A null minQuantity is compared with the explicit fallback 1, so quantity 1 passes and
    // quantity 0 fails.
    fun isQuantityMoreThanEqualMinQuantity(quantity: Int) = quantity >= minQuantity.toDefaultValue(1)

    fun isQuantityMoreThanOne(quantity: Int): Boolean = quantity > 1

    // Strictly greater, with the same fallback of 1. With minQuantity 5, quantity 5 is false and 6
    // is true.
    fun isQuantityMoreThanMinQuantity(quantity: Int) = quantity > minQuantity.toDefaultValue(1)
    fun isQuantityLessThanEqualStock(quantity: Int): Boolean = quantity <= stock.toDefaultValue()

    // Only a positive gap between original price and price counts. Equal prices, or a price above
    // the original, give false.
    override val isDiscount: Boolean get() = this.priceOriginal.toDefaultValue().minus(this.price.toDefaultValue()) > 0

    // With no bulkQuantity configured, no quantity is ever bulk. Otherwise the tier starts exactly
    // at bulkQuantity.
    fun isBulkQuantity(quantity: Long): Boolean = this.bulkQuantity != null && quantity >= this.bulkQuantity
    // Membership test against listOfWorryFreeReturn. A null category never matches because that
    // list holds only integers.
    fun isWorryFreeReturn(category: Int?): Boolean {
        return listOfWorryFreeReturn().firstOrNull { it == category } != null
    }

    // && binds tighter than ||, so the stock ceiling applies to both minimum branches. Example:
    // with minQuantity 5 and stock 10, quantity 4 is false, 5 is true and 11 is false. With a null
    // minimum the floor is 1.
    fun isAddToCartEnable(quantity: Long): Boolean {
        return (quantity >= (this.minQuantity ?: 1) || quantity > 1 && this.minQuantity.toDefaultValue() == 0) &&
            quantity <= this.stock.toDefaultValue()
    }

    // Display Method
    val priceDisplayFormatted: String
        get() = this.price?.toCurrencyFormat().toDefaultValue()

    // Null unless both prices exist and the original is strictly higher. Example: original 1200
    // and price 1000 format the difference 200.
    val priceDiscountDisplayFormatted: String?
        get() = if (this.priceOriginal != null && this.price != null && this.priceOriginal > this.price) {
            (this.priceOriginal - this.price).toCurrencyFormat()
        } else {
            null
        }

    // The percent goes through the same currency formatter as prices and is then wrapped as
    // "-value%". A null priceDiscount or percent yields null.
    val priceDiscountPercentDisplayFormatted: String?
        get() = this.priceDiscount?.percent?.toCurrencyFormat()?.let {
            "-$it%"
        }

    val priceOriginalDisplayFormatted: String
        get() = this.priceOriginal?.toCurrencyFormat().toDefaultValue()

    val pricePackageDisplayFormatted: String
        get() = this.pricePackage?.toCurrencyFormat().toDefaultValue()

    // Stock is a count but goes through the currency formatter, so it gets the same number
    // formatting as prices.
    val stockDisplay: String
        get() = this.stock.toDefaultValue().toCurrencyFormat()

    // Switches to bulkPrice once isBulkQuantity holds. Example: with bulkQuantity 10, quantity 9
    // shows priceDisplayFormatted and quantity 10 shows bulkPrice.
    fun displayPriceWithBulkQuantity(quantity: Long): String {
        return when (this.isBulkQuantity(quantity)) {
            true -> this.bulkPrice?.toCurrencyFormat().toDefaultValue()
            else -> priceDisplayFormatted
        }
    }

    // Either flag being true is enough to show the ad icon.
    override val isShowAdIcon: Boolean get() = this.isPromoted.toDefaultValue().or(this.isAdButler.toDefaultValue())

    // Formats the numeric total from calculatePriceTotalAmount, so both share the same bulk and
    // area-calculator rules.
    override fun calculatePriceTotal(quantity: Long): String = calculatePriceTotalAmount(quantity).toCurrencyFormat()

    // Defaults the quantity to the minimum order, with 1 when minQuantity is null. The result is
    // therefore a total for that many units, not a single-unit price, whenever the minimum is
    // above 1.
    fun getSaleUnitPrice(quantity: Long = minQuantity.toDefaultValue(1).toLong()): Double {
        return calculatePriceTotalAmount(quantity)
    }

    // Branch order matters because bulk pricing wins even when the area calculator is on. Example:
    // with bulkQuantity 10, bulkPrice 90 and price 100, quantity 12 gives 1080 and quantity 5
    // gives 500. If showAreaCalculator is set with pricePackage 250, quantity 5 gives 1250.
    fun calculatePriceTotalAmount(quantity: Long): Double {
        return when {
            isBulkQuantity(quantity) -> this.bulkPrice.toDefaultValue() * quantity
            // A null pricePackage falls back to price, so area products without a package price
            // are charged per unit.
            this.showAreaCalculator -> (this.pricePackage?.toDefaultValue() ?: this.price.toDefaultValue()) * quantity
            else -> this.price.toDefaultValue() * quantity
        }
    }

    // Product total plus installation: a fixed service price, or the install product's price per quantity
    fun calculatePriceAndInstallTotal(quantity: Long, installationItem: InstallationItemModel?): Double {
        // Chooses the unit price with the same precedence as calculatePriceTotalAmount: bulk
        // first, then package price, then unit price.
        val unitPrice = when {
            isBulkQuantity(quantity) -> this.bulkPrice.toDefaultValue()
            this.showAreaCalculator -> this.pricePackage?.toDefaultValue() ?: this.price.toDefaultValue()
            else -> this.price.toDefaultValue()
        }
        var total = unitPrice * quantity
        if (installationItem != null) {
            // A service price is added once whatever the quantity. Otherwise the installation
            // item's price is multiplied by quantity. Example: price 100 at quantity 3 with a
            // service price of 500 gives 800. With no service price and an install price of 50, it
            // gives 300 + 150 = 450.
            total += if (installationItem.servicePriceModel != null) {
                installationItem.servicePriceModel?.price.toDefaultValue()
            } else {
                quantity * installationItem.mapToProduct().price.toDefaultValue()
            }
        }
        return total
    }

    // Unlike calculatePriceTotalAmount, this scales by coverageArea whenever it is positive.
    // Example: priceOriginal 200, coverage 1.5 and quantity 4 give 1200. Without coverage the same
    // inputs give 800.
    override fun calculatePriceOriginal(quantity: Long): Double {
        return when {
            this.coverageArea.toDefaultValue() > 0 -> {
                val perUnitPrice: Double = this.priceOriginal.toDefaultValue()
                perUnitPrice * this.coverageArea.toDefaultValue() * quantity
            }
            else -> this.priceOriginal.toDefaultValue() * quantity
        }
    }

    fun getOriginalUnitPrice(quantity: Long = minQuantity.toDefaultValue(1).toLong()): Double {
        return calculatePriceOriginal(quantity)
    }

    // Adds the reserve to the measured area. Example: area 20 and reserve 2 give 22.
    fun calculateAreaSummary(area: Double, areaReserve: Double): Double {
        return area.plus(areaReserve)
    }

    // The reserve is a percentage of the area only when the flag is set. Example: 20 at 10 percent
    // gives 2.0, and with the flag unset it gives 0.0.
    fun calculateAreaReserve(isReserve: Boolean, area: Double, percentage: Int): Double {
        return when {
            isReserve -> area.times(percentage).div(100.0)
            else -> 0.0
        }
    }

    // Same percentage as calculateAreaReserve but ignores the reserve flag. Example: 10 percent of
    // 22.5 gives 2.25.
    fun notCalculateAreaReserve(area: Double, percentage: Int): Double {
        return percentage.div(100.0).times(area)
    }

    // Inverse of calculateAreaSummary. Subtracting the reserve recovers the measured area only
    // when the flag is set.
    fun notCalculateArea(isReserve: Boolean, areaSummary: Double, areaReserve: Double): Double {
        return when {
            isReserve -> areaSummary.minus(areaReserve)
            else -> areaSummary
        }
    }

    // Rounds up so the packages always cover the area. Example: 22 / 1.5 = 14.67, which becomes
    // 15. A coverageArea of 0 makes the division infinite, and toLong then yields Long.MAX_VALUE;
    // 0 / 0 gives NaN, which becomes 0.
    fun calculateQuantity(areaSummary: Double, coverageArea: Double): Long {
        return ceil(areaSummary.div(coverageArea)).toLong()
    }

    // Area covered by a whole number of packages. Example: 15 packages of 1.5 give 22.5, which can
    // exceed the area typed in.
    fun notCalculateAreaSummary(quantity: Long, coverageArea: Double): Double {
        return coverageArea.times(quantity)
    }

    // Returns null when either stock field is missing, and the later branches rely on the smart
    // casts this guarantees.
    fun getItemStockStatus(): String? {
        return when {
            this.stock == null || this.inStock == null -> null
            // Requires both a zero count and inStock false. A zero stock with inStock true returns
            // null, not OUT_OF_STOCK.
            this.stock == 0 && !this.inStock -> OUT_OF_STOCK
            // Positive stock with comingSoon set is INCOMING. Example: stock 5 with comingSoon
            // true.
            this.stock > 0 && this.comingSoon.toDefaultValue() -> INCOMING
            else -> null
        }
    }

    // The stock limit only guards the minimum-zero branch because && binds tighter than ||. Above
    // a positive minimum the result is true even past the stock.
    fun displayLogicErrorVisibleMinQuantity(quantity: Int): Boolean {
        return isQuantityMoreThanMinQuantity(quantity) || isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero() && isQuantityLessThanEqualStock(quantity)
    }

    // Same test as displayLogicErrorVisibleMinQuantity but without the stock limit on the
    // minimum-zero branch.
    fun displayLogicErrorMessageMinQuantity(quantity: Int): Boolean {
        return isQuantityMoreThanMinQuantity(quantity) || isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero()
    }

    // Picks the deepest non-null level, from 4 down to 1, and never consults categoryId. When all
    // four are null, toString on the null result returns the text "null".
    fun leafLevelCategoryId(): String {
        return listOf(category4Id, category3Id, category2Id, category1Id).firstOrNull { it != null }.toString()
    }

    fun isHasFlashSale(): Boolean = this.flashSales != null

    fun isHasRating(): Boolean = this.review?.ratingCount.toDefaultValue() > 0

    // True for any defaulted value other than exactly 0.0, including negative values.
    fun isCoverageArea(): Boolean = this.coverageArea.toDefaultValue().equals(0.0).not()

    // Every bulk field must be non-null and non-zero before the stock comparison. Example: stock
    // 20, bulkQuantity 10 and bulkPrice 90 give true, and bulkPrice 0.0 gives false.
    fun isStockMoreThanOrEqualBulkQuantity(): Boolean {
        return this.stock != null && this.stock != 0 &&
            this.bulkQuantity != null && this.bulkQuantity != 0 &&
            this.bulkPrice != null && this.bulkPrice != 0.0 &&
            this.stock.toDefaultValue() >= this.bulkQuantity.toDefaultValue()
    }

    // Replaces the data-class toString, so string templates or logging of a ProductModel produce
    // URI-encoded Gson JSON of the whole object.
    override fun toString(): String = Uri.encode(Gson().toJson(this))
    companion object {
        const val OUT_OF_STOCK = "OUT_OF_STOCK"
        const val INCOMING = "INCOMING"
        const val MINIMUM_STOCK_REMAINING = 3
        const val SKU_DOES_NOT_EXIST = "SKU_DOES_NOT_EXIST"
    }
}

/**
 * Type strings of two Beacons entries, built once when this file's top-level properties are first
 * initialised.
 */
val beaconsTrack: List<String> = listOf(Beacons.ELIGIBLE_IMPRESSION.type, Beacons.VIEWABLE_IMPRESSION.type)

/**
 * Safe downcast that returns null for any other listing item type.
 */
fun ProductListingUiModel.convertToProductModel(): ProductModel? {
    return if (this is ProductModel) this else null
}

fun ProductListingUiModel.convertToProductSearch(): ProductImageSearchItemModel? {
    return if (this is ProductImageSearchItemModel) this else null
}

/**
 * Copies only five seller fields into a profile, and every other profile field keeps its default.
 */
fun SellerModel.convertToSellerProfileModel(): SellerProfileModel {
    return SellerProfileModel(
        objectId = objectId,
        name = name,
        imageUrl = imageUrl,
        totalItems = totalItems,
        rating = rating,
    )
}

/**
 * Base product properties plus add-to-cart fields. The bulk flag is true only when bulkQuantity is
 * set and quantity reaches it, and it is sent under two keys. quantity.toInt() keeps only the low
 * 32 bits of a Long outside the Int range.
 */
fun ProductModel.getProductAddedProperties(quantity: Long = 1): List<Pair<String, Any?>> {
    return this.getProductProperties() + listOf(
        "total_added_sku" to ProductSkuQuantity(
            skuNumber = this.objectId,
            quantity = quantity.toInt(),
        ),
        "url" to this.productUrl,
        "product_name" to this.title,
        "image_url" to this.gallery?.find { it.type == GalleryModel.Type.IMAGE }?.url,
        "bulk_added" to (this.bulkQuantity?.let { quantity >= it } == true),
        "category" to this.analytics?.categoryName,
        "subcategory" to this.analytics?.category2Name,
        "subsubcategory" to this.analytics?.category3Name,
        "currency" to "THB",
        "quantity" to quantity,
        "brand" to this.shopName,
        "seller_id" to this.seller?.objectId,
        "is_bulk_added" to (this.bulkQuantity?.let { quantity >= it } == true),
    )
}

/**
 * Reports a fixed quantity of 1. Its "category" key reads category1Name, where the add-to-cart and
 * viewed helpers read categoryName.
 */
fun ProductModel.getProductAddedToWishlistProperties(): List<Pair<String, Any?>> {
    return this.getProductProperties() +
            listOf(
                "product_name" to this.title,
                "category" to analytics?.category1Name,
                "subcategory" to analytics?.category2Name,
                "subsubcategory" to analytics?.category3Name,
                "currency" to "THB",
                "quantity" to 1,
                "brand" to this.shopName,
            )
}

// Joins the labels of every status that applies; null when none applies.
fun ProductModel.getProductStatus(isPreOrderStatusAllowed: Boolean = false): String? {
    // Several labels can be true together and keep list order. Example: inStock true, stock 0,
    // with customMade and comingSoon false, gives "In Stock | Out of Stock | No Stock Value".
    // Stock 5 with inStock true gives "In Stock | Low Stock".
    return listOf(
        "In Stock" to inStock.toDefaultValue(),
        "Made to Order" to customMade.toDefaultValue(),
        "Low Stock" to ((this.stock ?: 0) in (1..10)),
        "Coming Soon" to comingSoon.toDefaultValue(),
        "Out of Stock" to (this.stock == 0 || !inStock.toDefaultValue(true)),
        "No Stock Value" to ((this.stock == 0) && inStock.toDefaultValue()),
        "Pre-Order" to (isPreOrderStatusAllowed && this.conditions?.any {
            // Pre-Order needs both the caller's permission and a PRE_ORDER condition. Null
            // conditions compare as not equal to true, so the label is dropped.
            it.type == "PRE_ORDER"
        } == true),
    ).filter {
        // When no label applies, the joined text is empty and takeIf turns it into null.
        it.second
    }.joinToString(" | ") { it.first }.takeIf { it.isNotEmpty() }
}

/**
 * The label of one status entry of getProductStatus.
 */
fun getProductStatusLabel(status: Pair<String, Boolean>): String = status.first

/**
 * Shared base list that the added, wishlist and viewed helpers prepend to their own pairs.
 * part_of_collection sums the item counts across every variant section. Example: sections of 3 and
 * 2 items give 5, which is true, while one section with one item is false. The is_ and _list keys
 * repeat the same values.
 */
fun ProductModel.getProductProperties(isPreOrderStatusAllowed: Boolean = false): List<Pair<String, Any?>> {
    return listOf(
        "sku_number" to objectId,
        "product_type" to this.productKind?.type,
        "unit_sold" to quantitySold,
        "seller_name" to this.seller?.name,
        "product_rating" to review?.rating,
        "review_count" to review?.ratingCount,
        "shipping_promotion" to (shippingPromotionCondition != null),
        "part_of_collection" to (this.variant?.sections?.map { it.variants?.size }
            ?.sumOf { it.toDefaultValue() }.toDefaultValue() > 1),
        "special_tag" to this.badges.specialTagLabels(),
        "product_status" to this.getProductStatus(isPreOrderStatusAllowed),
        // An installment badge in either badge list means ZalvaTor offers installments
        "installment_option" to (
                if (this.badges?.find { it.type == "INSTALLMENT" }
                        ?.let { "ZalvaTor" } != null ||
                    this.guaranteeBadges?.find { it.type == "INSTALLMENT" }
                        ?.let { "ZalvaTor" } != null
                ) {
                    "ZalvaTor"
                } else {
                    "None"
                }
                ),
        "sku_original_price" to priceOriginal,
        "sku_sale_price" to price,
        "utm_medium" to this.utmData?.medium,
        "utm_content" to this.utmData?.content,
        "utm_campaign" to this.utmData?.campaign,
        "utm_term" to this.utmData?.term,
        "utm_source" to this.utmData?.source,
        "is_part_of_collection" to (this.variant?.sections?.map { it.variants?.size }
            ?.sumOf { it.toDefaultValue() }.toDefaultValue() > 1),
        "special_tag_list" to badges.specialTagLabels(),
    )
}

/**
 * Only three badge types map to labels, and the rest are dropped. A null badge list gives null,
 * and a list with no matching types gives an empty list.
 */
private fun List<BadgeModel>?.specialTagLabels(): List<String>? {
    return this?.mapNotNull {
        when (it.type) {
            "BEST_PRICE" -> "Best Price Guarantee"
            "NN_CHOICE" -> "ZalvaTor's Choice"
            "PREFERRED_SELLER" -> "Preferred_Seller"
            else -> {
                null
            }
        }
    }
}

/**
 * Passes true, so Pre-Order can appear in product_status. The zero-based tile position is reported
 * one-based, so 0 becomes 1 and null stays null.
 */
fun ProductModel.getProductViewedProperties(tilePosition: Int? = null): List<Pair<String, Any?>> {
    // Fixed count for af_content, while the "quantity" key below reports minQuantity.
    val quantity = 1
    return this.getProductProperties(true) + listOf(
        "product_listing_tile_position" to tilePosition?.plus(1),
        "af_content" to ProductSkuQuantity(
            skuNumber = this.objectId,
            quantity = quantity,
        ),
        "url" to this.productUrl,
        "product_name" to this.title,
        "image_url" to this.gallery?.find { it.type == GalleryModel.Type.IMAGE }?.url,
        "bulk_product" to (this.bulkQuantity != null),
        "bulk_quantity" to this.bulkQuantity,
        "seller_id" to this.seller?.objectId,
        "category" to this.analytics?.categoryName,
        "subcategory" to this.analytics?.category2Name,
        "subsubcategory" to this.analytics?.category3Name,
        "currency" to "THB",
        "quantity" to this.minQuantity,
        "brand" to this.shopName,
    )
}

/**
 * Standalone list that does not include the base product properties.
 */
fun ProductModel.getProductQtyAdjustedProperties(quantity: Long, actionType: Int): List<Pair<String, Any?>> {
    return listOf(
        "sku_number" to objectId,
        "total_qty" to quantity,
        "product_unit" to unit,
        "adjust_operation" to when (actionType) {
            // An action type other than these three constants yields a null operation value.
            AnalyticsConstants.ACTION_PRODUCT_INCREASE_QUANTITY -> "Increase"
            AnalyticsConstants.ACTION_PRODUCT_DECREASE_QUANTITY -> "Decrease"
            AnalyticsConstants.ACTION_PRODUCT_EDIT_QUANTITY -> "Custom number"
            else -> null
        }
    )
}

/**
 * Looks only at guaranteeBadges, so a FREE_INSTALLATION badge in the regular badges list is
 * ignored.
 */
fun ProductModel.getTrackingProductType(): String {
    return if (guaranteeBadges?.map { it.type }?.contains("FREE_INSTALLATION").toDefaultValue()) {
        "Product with Free Installation from Seller"
    } else {
        "Product only"
    }
}

/**
 * Category ids that isWorryFreeReturn accepts. A new list is built on every call.
 */
internal fun listOfWorryFreeReturn() = listOf(
    703,
    712,
    )

/**
 * mapToDomain does not set isAdButler, so the ad path copies it on afterwards.
 */
fun GetProductItemResponse.mapAdToDomain() = this.mapToDomain()
    .copy(isAdButler = this.isAdButler)

/**
 * The single price is used as both price and pricePackage. The gallery gets one entry built from
 * mainImage with no type, which the IMAGE-type searches in the analytics helpers will not find
 * unless GalleryModel's default type is IMAGE.
 */
fun GetProductImageSearchItemResponse.mapSearchToDomain(): ProductModel {
    return ProductModel(
        currencySymbol = currencySymbol,
        gallery = listOf(GalleryModel(url = mainImage)),
        overlayImage = overlayImage,
        objectId = objectId,
        price = price?.price,
        priceOriginal = price?.originalPrice,
        pricePackage = price?.price,
        quantitySold = quantitySold,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        rating = productRating.toDefaultValue(),
        shopName = shopName,
        isPromoted = isPromoted,
        variantMetrics = variantMetrics?.map { it.mapToDomain() },
    )
}

fun ProductModel.mapToAdsAnalytic(adsPlacement: String?): ProductAdsAnalyticModel {
    // Trackers are forwarded only for promoted products. Null isPromoted is treated as not
    // promoted.
    return if (isPromoted.toDefaultValue()) {
        // Only this branch keeps clickTrackers and adsPlacement. The non-promoted model gets
        // neither, but both branches carry isAdButler.
        ProductAdsAnalyticModel(
            isPromoted = true,
            clickTrackers = clickTrackers,
            adsPlacement = adsPlacement,
            isAdsButler = isAdButler,
        )
    } else {
        ProductAdsAnalyticModel(
            isPromoted = false,
            isAdsButler = isAdButler,
        )
    }
}

/**
 * Placement is fixed to "PDP". Unlike mapToAdsViewTogetherAnalytic's ProductModel counterpart,
 * isAdsButler is never set.
 */
fun ProductImageSearchItemModel.mapToAdsViewTogetherAnalytic(): ProductAdsAnalyticModel {
    return if (isPromoted.toDefaultValue()) {
        ProductAdsAnalyticModel(
            isPromoted = true,
            clickTrackers = clickTrackers,
            adsPlacement = "PDP"
        )
    } else {
        ProductAdsAnalyticModel(isPromoted = false)
    }
}

/**
 * Full detail mapping. The share web link becomes productUrl, productKind is looked up by valueOf
 * on the response's kind name, and null strings for service dates are replaced through
 * toDefaultValue.
 */
fun GetProductResponse.mapToDomain(): ProductModel {
    return ProductModel(
        conditions = conditions?.map {
            it.mapToDomain()
        },
        currencySymbol = currencySymbol,
        categoryId = categoryId,
        category1Id = category1Id,
        category2Id = category2Id,
        category3Id = category3Id,
        category4Id = category4Id,
        description = description,
        descriptionHtml = descriptionHtml,
        overlayImage = overlayImage,
        gallery = gallery?.map { it.mapToDomain() },
        badges = badges?.map { it.mapToDomain() },
        guaranteeBadges = guaranteeBadges?.map { it.mapToDomain() },
        objectId = objectId,
        price = price,
        priceDropLogoUrl = priceDropLogoUrl,
        priceOriginal = priceOriginal,
        pricePackage = pricePackage,
        priceDiscount = priceDiscount?.mapToDomain(),
        coverageArea = coverageArea,
        quantityPackage = quantityPackage,
        quantitySold = quantitySold,
        specificationHtml = specificationHtml,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        unit = unit,
        freeSampleEnabled = freeSampleEnabled,
        comingSoon = comingSoon,
        inStock = inStock,
        stock = stock,
        unitPackage = unitPackage,
        rating = rating,
        review = review?.mapToDomain(),
        seller = seller?.mapToDomain(),
        customMade = customMade,
        productionLeadTime = productionLeadTime,
        coupons = coupons?.mapToDomain(),
        variant = variant?.mapToDomain(),
        shippingPromotionCondition = shippingPromotionCondition,
        showAreaCalculator = showAreaCalculator,
        bulkPrice = bulkPrice,
        bulkQuantity = bulkQuantity,
        minQuantity = minQuantity,
        createdAt = createdAt,
        updatedAt = updatedAt,
        shopName = shopName,
        productUrl = share?.webLink,
        isPromoted = this.isPromoted,
        variantMetrics = this.variantMetrics?.map { it.mapToDomain() },
        worryFree = worryFree?.map { it.mapToDomain() },
        productKind = productKind?.name?.let { ProductKindModel.valueOf(it) },
        installService = installation?.mapToDomain(),
        soonestServiceDate = soonestServiceDate.toDefaultValue(),
        soonestServiceDateLabel = soonestServiceDateLabel.toDefaultValue(),
        flashSales = flashSales?.mapToModel(),
        analytics = analytics?.mapToModel(),
        commission = this.commission?.mapToDomain(),
        suggestedIppPromotion = this.suggestedIppPromotion?.let {
            // Built from just two fields, passed by position: creator first, then minimum order
            // value.
            IppPromotionModel(it.createdBy, it.minimumOrderValue)
        },
        tags = this.tags?.mapToDomain().toDefaultValue(),
        isPreferredSeller = this.isPreferredSeller
    )
}

/**
 * Both dates pass through toInt before the epoch-seconds-to-milliseconds conversion, so the source
 * values must fit in an Int.
 */
fun GetProductResponse.FlashSales.mapToModel(): FlashSalesModel {
    return FlashSalesModel(
        startDate = this@mapToModel.startDate.toDefaultValue().toInt().convertEpochSecToMillis(),
        endDate = this@mapToModel.endDate.toDefaultValue().toInt().convertEpochSecToMillis(),
        backgroundImage = backgroundImage,
        logoImage = logoImage,
    )
}

/**
 * Minimal product carrying only id, title and original price, and every other field keeps its
 * default.
 */
fun ProductImageSearchItemModel.mapToProduct(): ProductModel {
    return ProductModel(
        objectId = objectId,
        title = title,
        priceOriginal = price?.originalPrice
    )
}

/**
 * A null isAdButler is written as a JSON null value, not as false.
 */
fun ProductModel.mapToProductImpressedAnalytic(tilePosition: Int): JsonObject {
    return buildJsonObject {
        put("sku_number", objectId)
        put("tile_position", tilePosition)
        put("is_product_listing_ads", isAdButler)
    }
}

/**
 * The single variant item points at the sample's own productId, so ProductModel's variantDisplay
 * finds it and resolves to the sample's variantDisplay. The empty unitPackage is non-null, but
 * coverageArea stays null, so the area calculator stays unsupported.
 */
fun GetProductFreeSampleModel.Sample.mapToProductModel(): ProductModel {
    return ProductModel(
        objectId = productId,
        title = name,
        gallery = listOf(
            GalleryModel(
                type = GalleryModel.Type.IMAGE,
                url = imageUrl
            )
        ),
        variant = VariantModel(
            sections = listOf(
                VariantModel.Section(
                    variants = listOf(
                        VariantModel.Item(
                            productId = productId,
                            title = this@mapToProductModel.variantDisplay,
                            value = this@mapToProductModel.variantDisplay
                        )
                    )
                )
            )
        ),
        unitPackage = "",
    )
}

/**
 * Quotes exactly one seller holding this one product. A null address yields a null addressId.
 */
fun ProductModel.mapToQuotationRequest(addressModel: AddressModel?, quantity: Long): QuotationRequest {
    return QuotationRequest(
        addressId = addressModel?.addressId,
        sellers = listOf(this.mapToSellerQuotation(quantity))
    )
}

/**
 * The seller id comes from the nested seller, and a null quantity is passed through unchanged.
 */
fun ProductModel.mapToSellerQuotation(quantity: Long?): SellerQuotation {
    return SellerQuotation(
        sellerId = this.seller?.objectId,
        products = listOf(
            AddCartV2Request(
                skuNumber = this.objectId.toDefaultValue(),
                title = this.title.toDefaultValue(),
                quantity = quantity,
            )
        ),
    )
}

/**
 * Same JSON shape as the ProductModel variant, but every value comes from the caller and none is
 * nullable.
 */
fun mapToProductImpressedAnalytic(tilePosition: Int, skuNumber: String, isProductListingAds: Boolean): JsonObject {
    return buildJsonObject {
        put("sku_number", skuNumber)
        put("tile_position", tilePosition)
        put("is_product_listing_ads", isProductListingAds)
    }
}

/**
 * Field-by-field copy of category names and the experiment flag.
 */
fun GetProductResponse.Analytic.mapToModel(): ProductAnalyticModel {
    return ProductAnalyticModel(
        categoryName = this@mapToModel.categoryName,
        category1Name = this@mapToModel.category1Name,
        category2Name = this@mapToModel.category2Name,
        category3Name = this@mapToModel.category3Name,
        category4Name = this@mapToModel.category4Name,
        experimentViewed = this@mapToModel.experimentViewed,
    )
}

/**
 * Each listing item goes through its own mapToDomain, while count and title are copied unchanged.
 */
fun GetProductListingResponse.mapToDomain(): PaginationModel<ProductModel> {
    return PaginationModel(
        items = items?.map {
            it.mapToDomain()
        },
        count = count,
        title = title
    )
}

/**
 * Maps each search hit and the analytics block, and keeps the query id and searched image URL.
 */
fun GetProductImageSearchResponse.mapToDomain(): ProductImageSearchModel {
    return ProductImageSearchModel(
        queryId = queryId,
        searchImageItem = this@mapToDomain.searchImageItem?.map {
            it.mapToDomain()
        },
        imageUrl = imageUrl,
        analytics = this@mapToDomain.analytics?.mapToDomain(),
    )
}

/**
 * Wraps each tracker value in a one-element list, and an absent value becomes an empty list.
 */
fun GetProductImageSearchItemResponse.mapToDomain(): ProductImageSearchItemModel {
    return ProductImageSearchItemModel(
        badgeOverlay = badgeOverlay,
        currencySymbol = currencySymbol,
        displayUnit = displayUnit,
        freeShippingAvailable = freeShippingAvailable,
        hasFreeInstallation = hasFreeInstallation,
        hasInstallationSupport = hasInstallationSupport,
        hasInstallment = hasInstallment,
        mainImage = mainImage,
        overlayImage = overlayImage,
        price = price?.mapToDomain(),
        productRating = productRating,
        quantitySold = quantitySold,
        sku = this@mapToDomain.sku?.mapToDomain(),
        stockStatus = stockStatus,
        variantMetrics = variantMetrics?.map { it.mapToDomain() },
        sellerTags = sellerTags?.map { it.mapToDomain() },
        title = title,
        shopName = shopName,
        objectId = objectId,
        isPromoted = this.isPromoted,
        impTrackers = impTrackers?.let { listOf(it) }.orEmpty(),
        clickTrackers = clickTrackers?.let { listOf(it) }.orEmpty(),
    )
}

/**
 * Listing item mapping. As in mapSearchToDomain, price fills both price and pricePackage, and
 * mainImage becomes the only gallery entry.
 */
fun GetProductItemResponse.mapToDomain(): ProductModel {
    return ProductModel(
        objectId = objectId,
        gallery = listOf(GalleryModel(url = mainImage)),
        price = price?.price,
        priceOriginal = price?.originalPrice,
        pricePackage = price?.price,
        currencySymbol = currencySymbol,
        title = title,
        shopName = shopName,
        unit = unit,
        quantitySold = quantitySold,
        sellerTags = sellerTags?.map { it.mapToDomain() },
        isPromoted = this.isPromoted,
        rating = this.rating.toDefaultValue(),
        // Only a positive discount percentage yields a discount model
        priceDiscount = price?.percentDiscount
            ?.takeIf { it > 0.0 }
            ?.let { PriceDiscountModel(it) },
        impTrackers = impTrackers,
        clickTrackers = clickTrackers,
        variantMetrics = this.variantMetrics?.map { it.mapToDomain() },
        beacons = this.beacons
            ?.map { it.mapToDomain() }
            .toDefaultValue(),
    )
}

/**
 * Field-by-field copy of the search price block.
 */
fun Price.mapToDomain(): PriceModel {
    return PriceModel(
        originalPrice = this.originalPrice,
        percentDiscount = this.percentDiscount,
        price = this.price,
        quantity = this.quantity,
        saving = this.saving,
    )
}

/**
 * Copies the SKU name and number.
 */
fun Sku.mapToDomain(): SkuModel {
    return SkuModel(
        name = this.name,
        number = this.number,
    )
}

/**
 * Copies the variant metric fields into the search variant model.
 */
fun Variant.mapToDomain(): SearchVariantMetricsModel {
    return SearchVariantMetricsModel(
        group = group,
        size = size,
        iconUrl = iconUrl,
        code = code,
        value = value,
        sequence = sequence,
    )
}

/**
 * Copies a beacon's type and URL.
 */
fun BeaconResponse.mapToDomain(): BeaconModel {
    return BeaconModel(
        type = this.type,
        url = this.url,
    )
}
