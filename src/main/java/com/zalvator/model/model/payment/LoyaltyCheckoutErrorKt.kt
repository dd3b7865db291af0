/*
 * Finds the LoyaltyCheckoutError whose key equals this string, or returns null when none matches.
 */
package com.zalvator.model.model.payment

fun String.toLoyaltyCheckoutError(): LoyaltyCheckoutError? {
    return LoyaltyCheckoutError.values().find { it.key == this }
}
