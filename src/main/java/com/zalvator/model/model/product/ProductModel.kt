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

    override var isShowFeedback: Boolean = false
    // override
    override val name: String? = title

    override val id: String? = objectId

    // Uses the first gallery image; null if the gallery is null or empty.
    override val imageUrl: String? = gallery?.getOrNull(0)?.url

    // These overrides are computed once at construction from the getters below, so they hold the
    // values the constructor arguments had then. Changing descriptionHtml or index later does not
    // affect them.
    override val sellPrice: String = priceDisplayFormatted

    override val originalPrice: String = priceOriginalDisplayFormatted

    // Null when there is no priceDiscount or it has no percent. Otherwise the value gets a leading
    // minus and a trailing percent sign, e.g. 15.0 becomes "-15%" if toCurrencyFormat drops the
    // zero decimals.
    override val percentDiscount: String? = priceDiscountPercentDisplayFormatted

    override val displayUnit: String? = unit

    // Titles of the selected variant in each section that contains this product
    override val variantDisplay: String = variant?.sections?.filter { section ->
        section.variants?.any { it.productId == objectId }.toDefaultValue()
    }?.joinToString(",") {
        // If the matching item has a null title, toString() puts the literal text "null" into the
        // joined string.
        it.variants?.firstOrNull { item -> item.productId == objectId }?.title.toString()
    }.toDefaultValue()

    //** Area Calculator **//
    override fun isAreaCalculationSupported(): Boolean = this.unitPackage != null && this.coverageArea != null && this.showAreaCalculator

    fun isItemSold() = this.quantitySold.toDefaultValue() > 0

    fun isQuantityEqualZero(quantity: Int) = quantity == 0

    fun isQuantityLessThanStock(quantity: Int) = quantity < this.stock.toDefaultValue()

    fun isStockMoreThan(quantity: Int) = this.stock.toDefaultValue() > quantity

    // A stock of 0 or a null stock gives false, because the range starts at 1.
    fun isStockLessThanOrEqual(quantity: Int): Boolean {
        val stock = this.stock.toDefaultValue()
        return stock in 1..quantity
    }

    // A null minQuantity counts as 0 here but as 1 in the quantity comparisons below.
    fun isMinQuantityEqualZero(): Boolean = this.minQuantity.toDefaultValue() == 0

    fun isQuantityMoreThanEqualMinQuantity(quantity: Int) = quantity >= minQuantity.toDefaultValue(1)

    fun isQuantityMoreThanOne(quantity: Int): Boolean = quantity > 1

    fun isQuantityMoreThanMinQuantity(quantity: Int) = quantity > minQuantity.toDefaultValue(1)
    fun isQuantityLessThanEqualStock(quantity: Int): Boolean = quantity <= stock.toDefaultValue()

    // Null prices count as 0. A missing priceOriginal with a positive price gives false.
    override fun isDiscount(): Boolean = this.priceOriginal.toDefaultValue().minus(this.price.toDefaultValue()) > 0

    // A null bulkQuantity means bulk pricing never applies.
    fun isBulkQuantity(quantity: Long): Boolean = this.bulkQuantity != null && quantity >= this.bulkQuantity
    fun isWorryFreeReturn(category: Int?): Boolean {
        return listOfWorryFreeReturn().firstOrNull { it == category } != null
    }

    fun isAddToCartEnable(quantity: Long): Boolean {
        // && binds tighter than ||. A null minQuantity counts as 1 in the first test but as 0 in
        // the second. So with minQuantity 0, the second branch adds nothing the first doesn't
        // already allow. Quantity must also never exceed stock, and a null stock counts as 0.
        return (quantity >= (this.minQuantity ?: 1) || quantity > 1 && this.minQuantity.toDefaultValue() == 0) &&
            quantity <= this.stock.toDefaultValue()
    }

    // Display Method
    val priceDisplayFormatted: String
        get() = this.price?.toCurrencyFormat().toDefaultValue()

    // Null unless both prices exist and the original is strictly higher.
    val priceDiscountDisplayFormatted: String?
        get() = if (this.priceOriginal != null && this.price != null && this.priceOriginal > this.price) {
            (this.priceOriginal - this.price).toCurrencyFormat()
        } else {
            null
        }

    val priceDiscountPercentDisplayFormatted: String?
        get() = this.priceDiscount?.percent?.toCurrencyFormat()?.let {
            "-$it%"
        }

    val priceOriginalDisplayFormatted: String
        get() = this.priceOriginal?.toCurrencyFormat().toDefaultValue()

    val pricePackageDisplayFormatted: String
        get() = this.pricePackage?.toCurrencyFormat().toDefaultValue()

    val stockDisplay: String
        get() = this.stock.toDefaultValue().toCurrencyFormat()

    fun displayPriceWithBulkQuantity(quantity: Long): String {
        return when (this.isBulkQuantity(quantity)) {
            true -> this.bulkPrice?.toCurrencyFormat().toDefaultValue()
            else -> priceDisplayFormatted
        }
    }

    // Shows the ad icon if either flag is true; null counts as false.
    override fun isShowAdIcon() = this.isPromoted.toDefaultValue().or(this.isAdButler.toDefaultValue())

    override fun calculatePriceTotal(quantity: Long): String = calculatePriceTotalAmount(quantity).toCurrencyFormat()

    // Defaults to minQuantity, or 1 when it is null, giving the price at the smallest orderable
    // quantity.
    fun getSaleUnitPrice(quantity: Long = minQuantity.toDefaultValue(1).toLong()): Double {
        return calculatePriceTotalAmount(quantity)
    }

    fun calculatePriceTotalAmount(quantity: Long): Double {
        return when {
            isBulkQuantity(quantity) -> this.bulkPrice.toDefaultValue() * quantity
            // pricePackage is used when present, and price is used only when pricePackage is null.
            // Bulk pricing takes precedence over the area calculator.
            this.showAreaCalculator -> (this.pricePackage?.toDefaultValue() ?: this.price.toDefaultValue()) * quantity
            else -> this.price.toDefaultValue() * quantity
        }
    }

    // Product total plus installation: a fixed service price, or the install product's price per quantity
    fun calculatePriceAndInstallTotal(quantity: Long, installationItem: InstallationItemModel?): Double {
        val unitPrice = when {
            isBulkQuantity(quantity) -> this.bulkPrice.toDefaultValue()
            this.showAreaCalculator -> this.pricePackage?.toDefaultValue() ?: this.price.toDefaultValue()
            else -> this.price.toDefaultValue()
        }
        var total = unitPrice * quantity
        if (installationItem != null) {
            // A service price is added once, whatever the quantity. Without one, the install
            // product's price is charged per unit, e.g. 3 units at 200 adds 600.
            total += if (installationItem.servicePriceModel != null) {
                installationItem.servicePriceModel?.price.toDefaultValue()
            } else {
                quantity * installationItem.mapToProduct().price.toDefaultValue()
            }
        }
        return total
    }

    override fun calculatePriceOriginal(quantity: Long): Double {
        return when {
            // With a coverage area, priceOriginal is treated as a per-area price. For example, 100
            // × 2.5 × 3 units = 750. calculatePriceTotalAmount has no such multiplier, so the two
            // totals are on different bases.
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

    fun calculateAreaSummary(area: Double, areaReserve: Double): Double {
        return area.plus(areaReserve)
    }

    fun calculateAreaReserve(isReserve: Boolean, area: Double, percentage: Int): Double {
        return when {
            // Reserve is a percentage of the area. For example, area 20 at 10% gives 2.0.
            isReserve -> area.times(percentage).div(100.0)
            else -> 0.0
        }
    }

    fun notCalculateAreaReserve(area: Double, percentage: Int): Double {
        // Gives the same figure as calculateAreaReserve with isReserve true, whatever the flag.
        return percentage.div(100.0).times(area)
    }

    fun notCalculateArea(isReserve: Boolean, areaSummary: Double, areaReserve: Double): Double {
        return when {
            // Undoes calculateAreaSummary by taking the reserve back out when it was added.
            isReserve -> areaSummary.minus(areaReserve)
            else -> areaSummary
        }
    }

    fun calculateQuantity(areaSummary: Double, coverageArea: Double): Long {
        // Rounds up so the packages cover the whole area. For example, 22.0 / 2.5 = 8.8 gives 9. A
        // coverageArea of 0 divides to Infinity, and toLong turns that into Long.MAX_VALUE.
        return ceil(areaSummary.div(coverageArea)).toLong()
    }

    fun notCalculateAreaSummary(quantity: Long, coverageArea: Double): Double {
        return coverageArea.times(quantity)
    }

    fun getItemStockStatus(): String? {
        return when {
            this.stock == null || this.inStock == null -> null
            // After the null check above, stock and inStock are smart-cast to non-null. Any state
            // that doesn't match OUT_OF_STOCK or INCOMING returns null.
            this.stock == 0 && !this.inStock -> OUT_OF_STOCK
            this.stock > 0 && this.comingSoon.toDefaultValue() -> INCOMING
            else -> null
        }
    }

    fun displayLogicErrorVisibleMinQuantity(quantity: Int): Boolean {
        // && binds tighter than ||. The stock limit applies only to the minQuantity-zero branch,
        // not to quantities above minQuantity.
        return isQuantityMoreThanMinQuantity(quantity) || isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero() && isQuantityLessThanEqualStock(quantity)
    }

    fun displayLogicErrorMessageMinQuantity(quantity: Int): Boolean {
        // Same as the visibility rule but without the stock limit.
        return isQuantityMoreThanMinQuantity(quantity) || isQuantityMoreThanOne(quantity) && isMinQuantityEqualZero()
    }

    fun leafLevelCategoryId(): String {
        // Takes the deepest non-null category level. If all four are null, toString() returns the
        // text "null".
        return listOf(category4Id, category3Id, category2Id, category1Id).firstOrNull { it != null }.toString()
    }

    fun isHasFlashSale(): Boolean = this.flashSales != null

    fun isHasRating(): Boolean = this.review?.ratingCount.toDefaultValue() > 0

    fun isCoverageArea(): Boolean = this.coverageArea.toDefaultValue().equals(0.0).not()

    fun isStockMoreThanOrEqualBulkQuantity(): Boolean {
        // Zero counts the same as null for stock, bulkQuantity and bulkPrice. Bulk pricing is
        // offered only if the stock can fill a bulk order.
        return this.stock != null && this.stock != 0 &&
            this.bulkQuantity != null && this.bulkQuantity != 0 &&
            this.bulkPrice != null && this.bulkPrice != 0.0 &&
            this.stock.toDefaultValue() >= this.bulkQuantity.toDefaultValue()
    }

    // Serializes the whole model to JSON and URI-encodes it. String templates and logging
    // therefore produce this encoded JSON, not the default data class text.
    override fun toString(): String = Uri.encode(Gson().toJson(this))
    companion object {
        const val OUT_OF_STOCK = "OUT_OF_STOCK"
        const val INCOMING = "INCOMING"
        const val MINIMUM_STOCK_REMAINING = 3
        const val SKU_DOES_NOT_EXIST = "SKU_DOES_NOT_EXIST"
    }
}
