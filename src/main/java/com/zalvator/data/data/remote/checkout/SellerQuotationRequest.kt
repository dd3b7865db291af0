/*
 * Parcelable quotation request holding an optional id and its sale orders, which default to an
 * empty list.
 */
package com.zalvator.data.data.remote.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerQuotationRequest(
    val id: String? = null,
    val saleOrders: List<SaleOrderRequest> = emptyList()
): Parcelable
