/*
 * Parcelable model holding an optional return status flag and form URL.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnMetaModel(
    val status: Boolean? = null,
    val formURL: String? = null
) : Parcelable
