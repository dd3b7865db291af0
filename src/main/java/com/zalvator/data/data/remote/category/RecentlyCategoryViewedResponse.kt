/*
 * Holds one recently viewed category from a remote response: names, colours, image, sort position
 * and tracking parameters.
 */
package com.zalvator.data.data.remote.category

import com.zalvator.data.data.remote.common.TrackingParamsResponse

data class RecentlyCategoryViewedResponse(
    val id: String? = null,
    val name: String? = null,
    val subName: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val imageUrl: String? = null,
    val sortNumber: Int = 0,
    val trackingParams: TrackingParamsResponse? = null
)
