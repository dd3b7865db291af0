/*
 * Carries the number of recent searches for the see-more click event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendRecentSearchSeeMoreClickedEventRequest(
    val totalRecentSearch: Int
)
