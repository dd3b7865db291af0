/*
 * Reads an integer attribute as an enum ordinal and returns the default when the attribute is
 * absent, which reads as -1.
 */
package com.zalvator.designsystem.utils.extensions

import android.content.res.TypedArray

inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    val ordinal = this.getInt(index, -1)
    return if (ordinal >= 0) enumValues<T>()[ordinal] else default
}
