package com.zalvator.model.model.product.detail.variant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for passing between screens; all fields optional, including sequence and size, which
 * carry no default ordering.
 */
@Parcelize
data class VariantMetricsModel(
    val code: String? = null,
    val value: String? = null,
    val sequence: Int? = null,
    val size: Int? = null,
    val iconUrl: String? = null
) : Parcelable
