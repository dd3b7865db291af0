/*
 * Adapts one image-search result into a product listing entry. The constructor fields hold the raw
 * result. Name, id, image, prices, discount label and rating are derived from them once, when the
 * object is built. The mutable fields in the class body carry per-screen UI state.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode and copy use only the constructor properties, so two items
 * differing only in body state compare equal.
 */
@Parcelize
data class ProductImageSearchItemModel(
    val badgeOverlay: String? = null,
    override val currencySymbol: String? = null,
    override val displayUnit: String? = null,
    val freeShippingAvailable: Boolean? = null,
    val hasFreeInstallation: Boolean? = null,
    val hasInstallationSupport: Boolean? = null,
    val hasInstallment: Boolean? = null,
    val mainImage: String? = null,
    override val overlayImage: String? = null,
    val price: PriceModel? = null,
    val productRating: Double? = null,
    override val quantitySold: Int? = null,
    val sku: SkuModel? = null,
    val stockStatus: String? = null,
    override val impTrackers: List<String>? = null,
    override val clickTrackers: List<String>? = null,
    override val sellerTags: List<TagModel>? = null,
    override val title: String? = null,
    override val shopName: String? = null,
    override val objectId: String? = null,
    override val variantMetrics: List<VariantMetricsModel>? = null,
    override val isPromoted: Boolean? = null,
    override val isAdButler: Boolean? = null
) : ProductListingUiModel(), Parcelable {
    // UI state kept outside the constructor, so it is not written to the parcel
    override var index: Int? = null
    override var isAreaCalculationSupported: Boolean = false
    override var isShowFeedback: Boolean = false
    override var isShowFinalPrice: Boolean = false
    override var unit: String? = null
    override var unitPackage: String? = null
    override var variant: VariantModel? = null
    override var variantDisplay: String? = null

    /**
     * Uses the sku name when present, otherwise falls back to title.
     */
    override val name: String? = sku?.name ?: title
    override val id: String? = sku?.number
    override val imageUrl: String? = mainImage
    override val sellPrice: String? = price?.price?.toCurrencyFormat()
    override val originalPrice: String? = price?.originalPrice?.toCurrencyFormat()
    /**
     * The formatted discount gets a leading minus and a trailing percent sign, and stays null when
     * price or its discount is null.
     */
    override val percentDiscount: String? = price?.percentDiscount?.toCurrencyFormat()?.let {
        "-$it%"
    }

    override val rating: Double = productRating.toDefaultValue()
    /**
     * For example, originalPrice 120 and price 100 give 20, so this is true; equal prices give 0
     * and false.
     */
    override val isDiscount: Boolean =
        price?.originalPrice.toDefaultValue() - price?.price.toDefaultValue() > 0

    /**
     * Both price methods return fixed values whatever the quantity.
     */
    override fun calculatePriceOriginal(quantity: Long): Double = 0.0
    override fun calculatePriceTotal(quantity: Long): String = ""

    /**
     * Recomputed on each read, and true when either ad flag is true.
     */
    override val isShowAdIcon: Boolean get() = isPromoted.toDefaultValue() || isAdButler.toDefaultValue()
}
