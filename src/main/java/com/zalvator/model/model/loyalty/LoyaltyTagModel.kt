/*
 * Nullable tag colors and title; @Parcelize generates the Parcelable code so instances can be put
 * in a Bundle or Intent.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyTagModel(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val title: String? = null,
) : Parcelable
