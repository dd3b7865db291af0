package com.zalvator.extension

import android.util.DisplayMetrics

import kotlin.math.pow
import kotlin.math.sqrt

// A screen diagonal of 7 inches or more counts as a tablet
fun DisplayMetrics.checkIsTablet(): Boolean {
    // Physical size in inches comes from pixels over the per-axis dpi, so density buckets do not
    // skew it.
    val widthInches = widthPixels / xdpi
    val heightInches = heightPixels / ydpi
    val diagonalInches = sqrt(heightInches.toDouble().pow(2) + widthInches.toDouble().pow(2))
    return diagonalInches >= 7
}

/**
 * A null DisplayMetrics reports "Mobile".
 */
val DisplayMetrics?.deviceType: String
    get() = if (this?.checkIsTablet() == true) "Tablet" else "Mobile"
