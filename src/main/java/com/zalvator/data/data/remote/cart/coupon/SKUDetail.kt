/*
 * Parcelable SKU line with price, quantity and SKU number, none nullable.
 */
package com.zalvator.data.data.remote.cart.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SKUDetail(
    val price: Double,

    val quantity: Int,

    val skuNumber: String
) : Parcelable
