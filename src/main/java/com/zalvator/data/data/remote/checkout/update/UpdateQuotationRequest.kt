/*
 * Parcelable request pairing a quotation's signature and data with address, payment, coupons,
 * invalid products and sellers, whose var fields may be reassigned after construction.
 */
package com.zalvator.data.data.remote.checkout.update

import android.os.Parcelable

import com.zalvator.data.data.remote.checkout.SellerQuotationRequest

import kotlinx.parcelize.Parcelize

/**
 * Only invalidProducts defaults to an empty list instead of null, though null may still be passed.
 */
@Parcelize
data class UpdateQuotationRequest(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    var addressId: Int? = null,
    val payment: PaymentRequest? = null,
    var couponCodes: List<String?>? = null,
    var invalidProducts: List<InvalidProductRequest>? = emptyList(),
    var sellers: List<SellerQuotationRequest>? = null,
) : Parcelable
