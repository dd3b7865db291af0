/*
 * Parcelable tracking record: an optional tracking number plus its list of detail steps.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingModel constructor(
    val trackingNumber: String? = null,
    val timeline: List<TrackingDetailModel>? = null,
) : Parcelable
