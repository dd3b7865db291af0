/*
 * Holds an experiment ID, a numeric variation ID and a feature value, all null by default, and can
 * be written to an Android Parcel.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperimentViewedModel(
    val experimentId: String? = null,
    val variationId: Int? = null,
    val featureValue: String? = null
) : Parcelable
