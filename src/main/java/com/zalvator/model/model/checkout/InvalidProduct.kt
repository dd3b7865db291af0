/*
 * Holds one checkout product's nullable display fields and derives formatted price strings and a
 * discount flag from its two price fields.
 */
package com.zalvator.model.model.checkout

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class InvalidProduct(
	val imageTagLabel: String? = null,
	val imageUrl: String? = null,
	val priceOriginal: Double? = null,
	val price: Double? = null,
	val skuNumber: String? = null,
	val title: String? = null,
	val type: String? = null,
	val currency: String = "\u0e3f",
	val collectionName: String? = null,
	val quantity: Int? = null,
	val sellerId: String? = null,
	val category: String? = null,
	val subCategory: String? = null,
	val subSubCategory: String? = null,
	val analytics: AnalyticsProduct? = null,
	val categoryId: String? = null,
	val categoryLvl1: String? = null,
	val categoryLvl1Id: String? = null,
	val categoryLvl2: String? = null,
	val categoryLvl2Id: String? = null,
	val categoryLvl3: String? = null,
	val categoryLvl3Id: String? = null,
	val leafCategoryId: String? = null,
	val leafCategory: String? = null
){

	/**
	 * Recomputed on each read; a null price skips currency formatting, and toDefaultValue turns
	 * the result into a non-null String.
	 */
	val priceDisplayFormatted: String get() = price?.toCurrencyFormat().toDefaultValue()
	val priceOriginalDisplayFormatted: String get() = priceOriginal?.toCurrencyFormat().toDefaultValue()

	fun isDiscount(): Boolean {
		// Only a strictly positive gap counts: an original of 100.0 and a price of 80.0 give 20.0
		// and true, while equal prices give false.
		return (priceOriginal.toDefaultValue() - price.toDefaultValue()) > 0.0
	}
}
