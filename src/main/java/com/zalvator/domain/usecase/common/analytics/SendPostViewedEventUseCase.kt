/*
 * Builds and sends a "Post Viewed" analytics event for a feed item. executeRepo first gathers the
 * properties every item shares: id, entry point, listing style, tile position and trend placement.
 * It then appends type, owner and hashtags for an IdeaPostModel, or type and owner for an
 * IdeaVideoModel. The list goes to AnalyticsRepository.sendEvent, and a flow of one Unit is
 * returned. A null model or any other model type gets only the shared properties.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.idea.content.getAnalyticsUserType
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendPostViewedEventUseCase(
    private val repository: AnalyticsRepository
) :
    UseCase<SendPostViewedEventRequest, Unit>() {

    /**
     * No validation is done: the request is passed through unchanged, so null fields reach
     * executeRepo and become null property values.
     */
    override fun checkRequest(request: SendPostViewedEventRequest): SendPostViewedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendPostViewedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {

        val model = requestBody.model
        val feedListingStyle = requestBody.feedListStyle

        // Mutable so the type-specific pairs can be appended after the shared ones, keeping
        // insertion order.
        val properties = mutableListOf<Pair<String, Any?>>()

        properties.addAll(
            listOf(
                "post_id" to model?.id,
                "source_post_placement" to requestBody.entryPoint,
                "post_display_type" to feedListingStyle?.analyticsName,
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(
                    requestBody.position
                ),
                "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend
            )
        )

        // Post and video details are only sent for those content types
        if ((model?.let { it is IdeaPostModel || it is IdeaVideoModel }).toDefaultValue(false)) {
            // A post counts as an album only when it has more than one content item and is shown
            // in LIST style; e.g. 3 contents in another style, or 1 content in LIST, both give
            // "picture".
            if (model is IdeaPostModel) {
                val postContents = model.postContents
                val createdBy = model.createdBy
                properties.addAll(
                    listOf(
                        "post_type" to
                                if ((postContents?.size ?: 0) > 1 && feedListingStyle == FeedListingStyle.LIST) "album" else "picture",
                        "post_owner" to createdBy?.name,
                        "post_owner_type" to createdBy?.getAnalyticsUserType(),
                        "post_hashtag" to model.hashtags?.map { it.name },
                    )
                )
            } else if (model is IdeaVideoModel) {
                val createdBy = model.createdBy
                properties.addAll(
                    listOf(
                        "post_type" to "video",
                        "post_owner" to createdBy?.name,
                        "post_owner_type" to createdBy?.getAnalyticsUserType(),
                    )
                )
            }
        }

        repository.sendEvent(
            name = "Post Viewed",
            properties = properties,
            isSendFirebaseAnalytics = true
        )
        // sendEvent is called before this flow is built, so the event goes out even if the
        // returned flow is never collected.
        return flowOf(Unit)
    }
}
