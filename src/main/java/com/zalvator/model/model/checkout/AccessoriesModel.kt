/*
 * Parcelable checkout accessory holding a nullable title and a nullable enable flag.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesModel(
    val title: String? = null,
    val isEnable: Boolean? = null
) : Parcelable
