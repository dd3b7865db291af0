/*
 * Parcelable sale order reference plus an optional carrier id; both are nullable.
 */
package com.zalvator.data.data.remote.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleOrderRequest(
    val saleOrderRef: String? = null,
    val carrierId : Int? = null,
) : Parcelable
