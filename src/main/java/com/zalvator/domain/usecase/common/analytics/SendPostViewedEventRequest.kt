/*
 * Carries the optional inputs for a post-viewed analytics event; every field defaults to null, so
 * callers set only what they know.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.feed.FeedListingStyle

data class SendPostViewedEventRequest(
    val position: Int? = null,
    val entryPoint: String? = null,
    val feedListStyle: FeedListingStyle? = null,
    val model: IdeaFeedContentModel? = null,
)
