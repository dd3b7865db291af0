/*
 * Request data for a personalization impression, carrying only the nnClub flag.
 */
package com.zalvator.domain.usecase.common.analytics

data class InfoForPersonalizationImpressedRequest(
    val nnClub: Boolean
)
