/*
 * Parcelable tracking step with optional date, time, title, subtitle and nested carrier tracking,
 * all defaulting to null.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingDetailModel constructor(
    val date: String? = null,
    val time: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val carrierTracking: CarrierTrackingModel? = null,
) : Parcelable
