/*
 * Parcelable pair of tag lists, summary and seller, each defaulting to empty.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagsModel(
    val summary: List<TagModel> = emptyList(),
    val seller: List<TagModel> = emptyList(),
) : Parcelable
