/*
 * Defines the members each product listing entry provides: identity, price strings, rating,
 * tracker lists, seller tags and ad flags, plus two price calculations based on quantity. Because
 * the class is sealed, its subclasses sit in this package and module, so a `when` over a listing
 * can cover them all.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel
import com.zalvator.model.model.product.detail.variant.VariantModel

sealed class ProductListingUiModel : Parcelable {
    abstract val currencySymbol: String?
    abstract val id: String?
    abstract val index: Int?
    abstract val name: String?
    abstract val displayUnit: String?
    abstract val title: String?
    abstract val unit: String?
    abstract val variant: VariantModel?
    abstract val variantDisplay: String?
    abstract val imageUrl: String?
    abstract val originalPrice: String?
    abstract val quantitySold: Int?
    abstract val percentDiscount: String?
    abstract val rating: Double?
    abstract val impTrackers: List<String>?
    abstract val clickTrackers: List<String>?
    abstract val sellerTags: List<TagModel>?
    abstract val overlayImage: String?
    abstract val isAreaCalculationSupported: Boolean
    abstract val unitPackage: String?
    abstract val variantMetrics: List<VariantMetricsModel>?
    abstract val shopName: String?
    abstract val sellPrice: String?
    abstract val objectId: String?
    abstract val isPromoted: Boolean?
    abstract val isDiscount: Boolean?
    abstract val isAdButler: Boolean?
    abstract val isShowAdIcon: Boolean
    /**
     * Unlike the other members, these two flags are mutable, so a listing's display choices can
     * change after it is built.
     */
    abstract var isShowFinalPrice: Boolean
    abstract var isShowFeedback: Boolean
    /**
     * Quantity is a Long, and the total comes back as a String ready to show, whereas
     * calculatePriceOriginal returns a Double.
     */
    abstract fun calculatePriceTotal(quantity: Long): String
    abstract fun calculatePriceOriginal(quantity: Long): Double
}
