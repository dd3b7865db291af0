/*
 * Defines the display lookups for an order state, each with a default: -1 for Int values, an empty
 * string, or a white background.
 */
package com.zalvator.model.model.order

interface OrderState {
    fun status(): String = ""
    fun iconHeader(canRetryPay: Boolean? = true): Int = -1
    fun nameHeader(canRetryPay: Boolean? = true): Int = -1
    fun descriptionHeader(canRetryPay: Boolean? = true): Int = -1
    fun iconCustomer(): Int = -1
    /**
     * Calling status() with no argument resolves to the String overload, because Kotlin prefers
     * the candidate that needs no default values.
     */
    fun status(optionType: String = ""): Int = -1
    fun icon(optionType: String = ""): Int = -1
    fun statusName(): Int = -1
    fun name(): Int = -1
    fun description(): Int = -1
    fun backgroundColor(): String = "#FFFFFF"
    fun textColor(): String = ""
    fun iconShipping(): Int = -1
    fun topicSeller(): Int = -1
}
