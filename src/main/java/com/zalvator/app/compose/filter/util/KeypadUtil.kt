/*
 * Converts min/max price text into a range key, checks whether a pair is inverted, and turns a key
 * into an analytics label.
 */
package com.zalvator.app.compose.filter.util

fun mapToKey(
    min: String,
    max: String,
): String? {
    val fromPrice = min.replace(",", "").toDoubleOrNull()
    val toPrice = max.replace(",", "").toDoubleOrNull()
    return when {
        // Commas are stripped first, so "" with "50" gives "0-50", while "10" with "" or "0" gives
        // "10-0"; decimals are truncated by toInt.
        min.isEmpty() && toPrice != null -> "${"0-"}${toPrice.toInt()}"
        (max.isEmpty() || toPrice == 0.0) && fromPrice != null -> "${fromPrice.toInt()}${"-0"}"
        fromPrice != null && toPrice != null -> if (fromPrice > toPrice) null else
            "${fromPrice.toInt()}-${toPrice.toInt()}"
        else -> null
    }
}

fun isInvalidRange(
    min: String,
    max: String,
): Boolean {
    val fromPrice = min.replace(",", "").toDoubleOrNull()
    val toPrice = max.replace(",", "").toDoubleOrNull()
    return max != "" && toPrice != 0.0 && fromPrice != null && toPrice != null && fromPrice > toPrice
}

fun String.mapToAnalyticsKey(): String {
    return when {
        // "0-50" becomes "under_50", "10-0" becomes "above_10" and "10-50" becomes "10_to_50".
        startsWith("0-") -> "under_" + substring(2)
        endsWith("-0") -> "above_" + substringBeforeLast("-0")
        else -> replace("-", "_to_")
    }
}
