/*
 * Parcelable holder for analytics data, with both fields optional and defaulting to null.
 */
package com.zalvator.model.model.product.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsModel(
    val recommendationModelId: String? = null,
    val experimentalInfo: ExperimentalInfoModel? = null
) : Parcelable
