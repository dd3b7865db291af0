/*
 * Sends a "Post Viewed" analytics event built from a post and where it was shown. checkRequest
 * returns the request unchanged, and executeRepo maps the post's fields into property pairs, sends
 * the event and returns a single-Unit flow.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.ugc.getAnalyticsRoleType
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendUGCPostViewedEventUseCase(private val repository: AnalyticsRepository) :
	UseCase<SendUGCPostViewedEventRequest, Unit>() {

	override fun checkRequest(request: SendUGCPostViewedEventRequest): SendUGCPostViewedEventRequest {
		return request
	}

	override suspend fun executeRepo(
		requestBody: SendUGCPostViewedEventRequest,
		isRetry: Boolean
	): Flow<Unit> {
		val model = requestBody.post
		val position = requestBody.position
		val sourcePlacement = requestBody.sourcePlacement
		val displayType = requestBody.displayType

		val eventProperties: List<Pair<String, Any?>> = listOf(
			"post_id" to model.id,
			"source_post_placement" to sourcePlacement,
			"post_display_type" to displayType?.analyticsName,
			// more than one attachment makes the post an album
			"post_type" to if (model.content?.attachments?.size.toDefaultValue() > 1) AnalyticsPropertiesValue.Post.ALBUM else AnalyticsPropertiesValue.Post.PICTURE,
			"post_owner" to model.author?.displayName,
			"post_hashtag" to model.content?.hashtags,
			"post_owner_type" to model.author?.getAnalyticsRoleType(),
			"no_of_view" to model.postView,
			"post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(position),
			"popular_idea_placement_hometrend" to requestBody.popularIdeaPlacementHomeTrend
		)

		// The event is sent as soon as executeRepo runs, before the flow is collected; isRetry is
		// not used.
		repository.sendEvent("Post Viewed", eventProperties, true)
		return flowOf(Unit)
	}

}
