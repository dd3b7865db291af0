/*
 * Parcelable SKU name and number, each nullable and defaulting to null.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuModel(
    val name: String? = null,
    val number: String? = null,
):Parcelable
