/*
 * Describes a product with its title, SKU, image, prices and labels, which @Parcelize makes
 * passable between Android components.
 */
package com.zalvator.data.data.remote.checkout.update

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field except currency defaults to null; currency falls back to the baht sign when none is
 * given.
 */
@Parcelize
data class InvalidProduct(
    val imageTagLabel : String? = null,
    val imageUrl : String? = null,
    val priceOriginal : Double? = null,
    val price : Double? = null,
    val skuNumber : String? = null,
    val title : String? = null,
    val type : String? = null,
    val currency: String = "฿",
    val collectionName : String? = null
) : Parcelable
