/*
 * Describes a warranty as an optional duration plus unit, made Parcelable through the parcelize
 * plugin.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Warranty(
    val duration: Int?,
    val unit: WarrantyType?
) : Parcelable {
    enum class WarrantyType(val type: String) {
        YEAR("year"),
        MONTH("month")
    }
}
