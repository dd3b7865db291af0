/*
 * Parcelable checkout request that pairs an optional address and coupon codes with per-seller
 * product lists.
 */
package com.zalvator.data.data.remote.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuotationRequest(
    val addressId: Int? = null,
    val sellers: List<SellerQuotation> = emptyList(),
    val couponCodes: List<String>? = null
) : Parcelable
