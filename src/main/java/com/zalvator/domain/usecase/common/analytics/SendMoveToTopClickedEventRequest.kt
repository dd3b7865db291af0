/*
 * Holds nullable placement and scroll height for a move-to-top click event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendMoveToTopClickedEventRequest(
    val placement: String?,
    val scrollHeight: Double?
)
