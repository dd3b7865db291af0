/*
 * Parcelable tag record whose five strings are non-null with no defaults, so callers must supply
 * each.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagModel(
    val code: String,
    val type: String,
    val imageUrl: String,
    val subImageUrl: String,
    val trackingValue: String
) : Parcelable
