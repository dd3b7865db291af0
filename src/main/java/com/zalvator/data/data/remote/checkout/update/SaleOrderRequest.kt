/*
 * Pairs a sale order reference with a carrier id, both nullable, as a Parcelable value.
 */
package com.zalvator.data.data.remote.checkout.update

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleOrderRequest(
    val saleOrderRef : String? = null,
    val carrierId : Int? = null
): Parcelable
