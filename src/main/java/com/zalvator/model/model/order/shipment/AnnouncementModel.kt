/*
 * Wraps a single optional manyPieces string as a Parcelable value.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementModel(
    val manyPieces: String? = null,
) : Parcelable {
}
