/*
 * Finds the CreateOrderCase whose name equals this string and sets its error fields, else null.
 */
package com.zalvator.model.model.checkout

fun String.toCreateOrderCase(message: String, detail: String? = null) = CreateOrderCase.entries.firstOrNull { it.name == this }?.apply {
    errorMessage = message
    errorDetail = detail
}
