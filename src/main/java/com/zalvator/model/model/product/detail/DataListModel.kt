/*
 * Parcelable pair of an optional title and detail, both defaulting to null.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataListModel(
    val title: String? = null,
    val detail: String? = null
) : Parcelable
