/*
 * Parcelable entry with optional id, keyword and image URL, each null by default.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailModel(
    val id: String? = null,
    val keyword: String? = null,
    val imageUrl: String? = null
) : Parcelable
