/*
 * Parcelable wrapper holding an optional list of viewed experiment records, null by default.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsModel(
    val experimentViewed: List<ExperimentViewedModel>? = null
) : Parcelable
