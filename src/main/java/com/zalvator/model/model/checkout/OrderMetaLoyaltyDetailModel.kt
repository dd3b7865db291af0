/*
 * Parcelable loyalty details: optional available point total plus a required membership flag.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderMetaLoyaltyDetailModel(
    val totalAvailablePoint: Double? = null,
    val isMembership: Boolean
) : Parcelable
