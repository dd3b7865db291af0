/*
 * Parcelable arguments identifying a seller's sale order and its delivery options; only analytic
 * may be omitted.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentOptionArgs(
    val sellerId: String,
    val saleOrderRef: String,
    val deliveryOptions: List<DeliveryOptionModel>,
    val analytic: ShipmentOptionAnalytic? = null
) : Parcelable
