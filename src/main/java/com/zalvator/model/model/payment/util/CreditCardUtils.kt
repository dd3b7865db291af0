/*
 * Builds a masked card label from a card type and number.
 */
package com.zalvator.model.model.payment.util

object CreditCardUtils {

    /**
     * For "VISA" and "4111222233334444" this returns "Visa **4444"; a number shorter than four
     * characters appears whole.
     */
    fun maskedCard(type: String, number: String): String {
        return buildString {
            append(
                type.lowercase().replaceFirstChar { it.titlecase() }
            )
            append(" **")
            append(runCatching { number.takeLast(4) }.getOrDefault(""))
        }
    }
}
