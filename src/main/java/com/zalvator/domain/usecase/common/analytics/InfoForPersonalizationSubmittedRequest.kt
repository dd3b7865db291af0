/*
 * Request data for a personalization submission, carrying only the sessionSubmitted string.
 */
package com.zalvator.domain.usecase.common.analytics

data class InfoForPersonalizationSubmittedRequest(
    val sessionSubmitted: String
)
