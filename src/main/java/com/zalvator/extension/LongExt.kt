/*
 * Groups thousands using the default locale's symbols, for example 1234567 becomes "1,234,567".
 */
package com.zalvator.extension

import java.text.DecimalFormat

fun Long.toCurrencyFormat(): String {
    return DecimalFormat("#,###,###").format(this)
}
