/*
 * Parcelable timeline entry pairing an optional date-time string with a status code.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimelineModel constructor(
    val dateTime: String? = null,
    val statusCode: String? = null,
) : Parcelable
