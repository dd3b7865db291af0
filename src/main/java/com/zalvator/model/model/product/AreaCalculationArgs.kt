/*
 * Mutable, parcelable holder for area-calculation inputs; only isAreaReserveCheck must be passed,
 * the rest default to null.
 */
package com.zalvator.model.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaCalculationArgs(
    var area: Double? = null,
    var quantity: Long? = null,
    var isAreaReserveCheck: Boolean,
    var areaReservePercentage: Int? = null,
) : Parcelable
