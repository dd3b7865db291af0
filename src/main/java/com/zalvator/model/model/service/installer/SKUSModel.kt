/*
 * Parcelable SKU whose methods derive display price strings and a discount flag from price and
 * priceOriginal.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

import kotlinx.parcelize.Parcelize

@Parcelize
class SKUSModel(
    val objectId: String? = null,
    val gallery: List<GalleryModel>? = null,
    val price: Double? = null,
    val priceOriginal: Double? = null,
    val currencySymbol: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val priceDiscount: PriceDiscountModel? = null
) : Parcelable {

    /**
     * A null price skips toCurrencyFormat; toDefaultValue then yields the String.
     */
    fun getPriceDisplayFormatted(): String {
        return price?.toCurrencyFormat().toDefaultValue()
    }

    fun getPriceOriginalDisplayFormatted(): String {
        return priceOriginal?.toCurrencyFormat().toDefaultValue()
    }

    /**
     * E.g. original 120.0 and price 100.0 give 20.0 > 0, so true; equal prices give false.
     */
    fun isDiscount(): Boolean {
        return priceOriginal.toDefaultValue().minus(
            price.toDefaultValue()
        ) > 0.0
    }
}
