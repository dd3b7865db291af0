/*
 * Parcelable order status texts and icon URL, each optional and null unless supplied.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusModel(
    val description: String? = null,
    val extendedDescription: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
) : Parcelable
