/*
 * Parcelable record of optional experiment fields; every property, including the integer
 * variationId, defaults to null.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoModel(
    val experimentId: String? = null,
    val featureValue: String? = null,
    val source: String? = null,
    val type: String? = null,
    val variationId: Int? = null,
) : Parcelable
