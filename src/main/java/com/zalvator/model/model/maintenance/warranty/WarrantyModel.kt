/*
 * Holds one warranty entry's display text, colors, link and status as a Parcelable value, so it
 * can be passed between Android components.
 */
package com.zalvator.model.model.maintenance.warranty

import android.os.Parcelable
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyModel(
    val title: String,
    val titleColor: String,
    val backgroundColor: String,
    val borderColor: String,
    val iconColor: String,
    val link: String,
    val status: WarrantyStatus?,
    val date: String?,
    val dateRaw: String?
): Parcelable
