/*
 * Holds an optional filter level and filter value, both null by default.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendSellerProfileFilterUsedEventRequest(
    val filterLevel: String? = null,
    val filterValue: String? = null,
)
