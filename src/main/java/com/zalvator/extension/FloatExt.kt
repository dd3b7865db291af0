/*
 * Converts floats between px and dp using the system density; at density 2, 10f.dp is 5f and
 * 10f.px is 20f.
 */
package com.zalvator.extension

import android.content.res.Resources

val Float.dp: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density)
    }

val Float.px: Float get() {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density)
}
