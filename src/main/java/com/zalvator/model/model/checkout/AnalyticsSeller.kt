/*
 * Parcelable seller record with a tag list, a type and a preferred flag, each nullable and null by
 * default.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsSeller(
    val sellerTag: List<String>? = null,
    val sellerType: String? = null,
    val isPreferredSeller: Boolean? = null
) : Parcelable
