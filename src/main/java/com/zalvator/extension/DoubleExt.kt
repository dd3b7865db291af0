/*
 * Formats doubles as money text and rounds them away from zero. All three formatters format with
 * DecimalFormat under US symbols, add a leading zero when the pattern yields a bare fraction, then
 * strip an all-zero fraction.
 */
package com.zalvator.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.roundUp(digit: Int = 2): Double {
    // RoundingMode.UP rounds away from zero, so 1.231 becomes 1.24 and -1.231 becomes -1.24.
    return BigDecimal.valueOf(this).setScale(digit, RoundingMode.UP).toDouble()
}

fun Double.toCurrencyFormat(
    decimalDigit: Int = 2,
    alwaysShowDecimal: Boolean = false
): String {
    // With alwaysShowDecimal, zero goes through the pattern and ends as "0.00".
    if (this == 0.0 && !alwaysShowDecimal) return "0"
    // Builds the fixed fraction digits, for example "000" for decimalDigit 3.
    val decPlace = (1..decimalDigit).joinToString("") { "0" }
    var formattedString = DecimalFormat("#,###,###.${decPlace}", DecimalFormatSymbols(Locale.US)).format(this)
    if (formattedString.startsWith(".") || formattedString.startsWith("-.")) {
        // For example, 0.5 formats as ".50" and becomes "0.50", and "-.50" becomes "-0.50".
        formattedString = formattedString.replaceFirst(".", "0.")
    }
    // For example, 1234.0 gives "1,234.00", which becomes "1,234", while 1234.5 keeps "1,234.50".
    return if (alwaysShowDecimal) formattedString
    else formattedString.replace(".$decPlace", "")
}

fun Double.toCurrencyWithoutCommaFormat(): String {
    if (this == 0.0) return "0"
    // There is no grouping here, so 1234.5 gives "1234.50".
    var formattedString = DecimalFormat("#######.00", DecimalFormatSymbols(Locale.US)).format(this)
    if (formattedString.startsWith(".") || formattedString.startsWith("-.")) {
        formattedString = formattedString.replaceFirst(".", "0.")
    }
    return formattedString.replace(".00", "")
}

/**
 * A call with no arguments resolves to this overload rather than the one with defaults.
 */
fun Double.toCurrencyFormat(): String {
    if (this == 0.0) return "0"
    var formattedString = DecimalFormat("#,###,###.00", DecimalFormatSymbols(Locale.US)).format(this)
    if (formattedString.startsWith(".") || formattedString.startsWith("-.")) {
        formattedString = formattedString.replaceFirst(".", "0.")
    }
    return formattedString.replace(".00", "")
}
