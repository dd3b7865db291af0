/*
 * Carries a viewed post, its list position and source placement; display type and home-trend
 * placement are optional and default to null.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel

data class SendUGCPostViewedEventRequest(
	val post: UGCPostModel,
	val position: Int,
	val sourcePlacement: String,
	val displayType: FeedListingStyle? = null,
	val popularIdeaPlacementHomeTrend: String? = null
)
