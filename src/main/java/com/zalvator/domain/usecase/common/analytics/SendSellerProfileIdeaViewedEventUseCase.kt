/*
 * Reports that a seller's idea posts were viewed as one analytics event, also sent to Firebase,
 * and then returns a flow of a single Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendSellerProfileIdeaViewedEventUseCase(private val repository: AnalyticsRepository) : UseCase<SendSellerProfileIdeaViewedEventRequest, Unit>() {

    override fun checkRequest(request: SendSellerProfileIdeaViewedEventRequest) = request

    override suspend fun executeRepo(requestBody: SendSellerProfileIdeaViewedEventRequest, isRetry: Boolean): Flow<Unit> {
        val sellerProfile: SellerProfileModel? = requestBody.sellerProfile
        // A null or empty postId gives entry_point "Seller Profile" and adds no post_id; a postId
        // such as "p1" gives "Post Detail Page" and appends a post_id pair after no_of_idea_post.
        repository.sendEvent(
            name = "Seller Profile Idea Viewed",
            properties = listOf(
                "seller_name" to sellerProfile?.name,
                "seller_id" to sellerProfile?.objectId,
                "entry_point" to (if (requestBody.postId.isNullOrEmpty()) "Seller Profile" else "Post Detail Page"),
                "no_of_idea_post" to requestBody.postSize,
            ) + if (requestBody.postId.isNullOrEmpty()) listOf() else listOf("post_id" to requestBody.postId),
            isSendFirebaseAnalytics = true,
        )
        // The flow is created only after sendEvent returns, so a collector receives Unit once the
        // send call has finished.
        return flowOf(Unit)
    }
}
