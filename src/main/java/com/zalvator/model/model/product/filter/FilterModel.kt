/*
 * Holds an optional filter name and an optional list of string values; @Parcelize generates the
 * Parcelable implementation, so instances can be written to a Parcel.
 */
package com.zalvator.model.model.product.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterModel(
    val name: String? = null,
    val value: List<String>? = null
) : Parcelable {
    override fun toString(): String {
        return "FilterModel(name=$name, value=$value)"
    }
}
