package com.zalvator.designsystem.utils.extensions

import android.content.res.Resources

// Int extension function
val Int.dp: Int // Convert pixels to dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Truncates toward zero; at density 2.75, 8.px gives 22, not 22.
 */
val Int.px: Int // Convert dp to pixels
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

// Float extension function for precise conversions
val Float.dp: Float // Convert float pixels to dp
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Float version keeps the fraction: 8f.px at density 2.75 is 22.0f.
 */
val Float.px: Float // Convert float dp to pixels
    get() = this * Resources.getSystem().displayMetrics.density
