/*
 * Parcelable holder of optional shop and term DetailModel lists, null by default.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataModel(
    val shop: List<DetailModel>? = null,
    val term: List<DetailModel>? = null
) : Parcelable
