/*
 * Parcelable holder of optional experiment fields, all null by default. variationId is parcelled
 * as a raw value of any type.
 */
package com.zalvator.model.model.product.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ExperimentalInfoModel(
    val source: String? = null,
    val featureValue: String? = null,
    val variationId: @RawValue Any? = null,
    val experimentId: String? = null
): Parcelable
