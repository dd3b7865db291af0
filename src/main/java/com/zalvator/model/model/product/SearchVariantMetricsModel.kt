package com.zalvator.model.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model of a single product variant, all properties are nullable
 */
@Parcelize
data class SearchVariantMetricsModel(
    val group: String? = null,
    val size: Int? = null,
    val iconUrl: String? = null,
    val code: String? = null,
    val value: String? = null,
    val sequence: Int? = null
) :
    Parcelable
