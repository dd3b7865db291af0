package com.zalvator.extension

import android.util.DisplayMetrics

// Function forms of the px, dp, numberShortener and deviceType properties, as some callers use.

fun Int.getPx(): Int = px

fun Float.getPx(): Float = px

fun getDp(px: Int): Int = px.dp

fun Int?.getNumberShortener(): String = numberShortener

fun DisplayMetrics?.getDeviceType(): String = deviceType
