/*
 * Holds the inputs for a carousel-viewed analytics event. Every field but the entry point is
 * nullable, and the entry point defaults to NONE.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.model.model.product.analytics.AnalyticsModel

data class SendCarouselViewedEventRequest(
    val analytics: AnalyticsModel?,
    val sourceCarousel: String?,
    val sourceCarouselPlacement: String?,
    val recommendProductModelId: String?,
    val entryPointType: EntryPointType = EntryPointType.NONE
)
