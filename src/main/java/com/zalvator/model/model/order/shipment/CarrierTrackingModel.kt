/*
 * Holds one carrier tracking status, its code, description and location, each nullable and
 * Parcelable.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarrierTrackingModel(
    val carrierStatusCode: String? = null,
    val carrierStatusDesc: String? = null,
    val carrierStatusLocation: String? = null,
) : Parcelable {
}
