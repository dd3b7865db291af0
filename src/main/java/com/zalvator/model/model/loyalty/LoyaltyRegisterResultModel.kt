/*
 * Holds the loyalty sign-up result as a Parcelable; point may be null.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyRegisterResultModel(
    val point: Int? = null
) : Parcelable
