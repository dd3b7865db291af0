/*
 * Int helpers for compact counts, grouped currency text, epoch seconds to millis, and px/dp
 * scaling with the system density.
 */
package com.zalvator.extension

import android.content.res.Resources

import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow

val Int?.numberShortener: String get() {
    this ?: return "0"
    if (this < 1000) return "$this"
    // Power of 1000 picks the suffix: k, M, G, ...
    val exponent = (ln(this.toDouble()) / ln(1000.0)).toInt()
    // Earlier returns guarantee exponent is at least 1; for example 1500 gives exponent 1 and "1.5
    // k", and 2500000 gives "2.5 M".
    return String.format("%.1f %c", this / 1000.0.pow(exponent), "kMGTPE"[exponent - 1])
}

fun Int.prettyCount(): String {
    val numberString = when {
        // Integer division truncates, so 1999999 gives "1m" and -2500 gives "-2k".
        abs(this / 1000000) >= 1 -> "${this / 1000000}m"
        abs(this / 1000) >= 1 -> "${this / 1000}k"
        else -> this.toString()
    }

    return numberString
}

fun Int.toCurrencyFormat(): String {
    return DecimalFormat("#,###,###").format(this)
}

fun Int.convertEpochSecToMillis(): Long {
    // Widening to Long before multiplying keeps large second counts from overflowing Int.
    return this.toLong() * MILLISECONDS_PER_SECOND
}

val Int.px: Int get() {
    val density = Resources.getSystem().displayMetrics.density
    // toInt truncates, so 3.px at density 2.75 gives 8.
    return (this * density).toInt()
}

val Int.dp: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density).toInt()
    }
