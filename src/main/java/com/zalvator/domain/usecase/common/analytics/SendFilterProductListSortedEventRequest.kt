/*
 * Carries the optional sorting option for a product-list-sorted event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendFilterProductListSortedEventRequest(
    val sortingOption: String? = null,
)
