/*
 * Parcelable filter option holding an id, text and value; the icon flag defaults to false and the
 * enable flag to true.
 */
package com.zalvator.model.model.product.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItem(
    val id: Int,
    val text: String,
    val value: String,
    val isShowIcon: Boolean = false,
    val enable: Boolean = true
): Parcelable
