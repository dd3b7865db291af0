/*
 * Input for the lifestyle-clicked event; both fields may be null.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendLifestyleClickedEventRequest(
    val lifestyleId: Int?,
    val position: Int?,
)
