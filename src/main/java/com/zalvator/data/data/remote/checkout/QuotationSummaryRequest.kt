package com.zalvator.data.data.remote.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; includeZalvatorPoint and sellers are var, so they can be
 * changed after construction.
 */
@Parcelize
data class QuotationSummaryRequest(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val couponCodes: List<String>? = null,
    var includeZalvatorPoint: Boolean = false,
    var sellers: List<SellerQuotationRequest>? = null
) : Parcelable
