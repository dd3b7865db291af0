/*
 * Declares the contract for a creator post-listing screen's view model, built on BaseViewModel,
 * which receives the analytics use case. Screens call methods on input to request work and report
 * analytics events. They then observe postPagingData for the paged posts and shareLink for links
 * to share. The shown code keeps no state, so any call order is set by subclasses.
 */
package com.zalvator.app.ui.ugc.creator.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class UGCCreatorPostListingComposeViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val postPagingData: StateFlow<PagingData<UGCPostModel>>

    abstract val shareLink: SharedFlow<String>

    interface Input {
        fun fetchUGCPostPaging(creatorUserId: String?)
        fun fetchUGCUser(): Flow<UGCUserModel?>

        // Returns Unit, so a caller gets the link only by collecting shareLink, if the
        // implementation emits it there.
        fun getDeepLinkForShare(post: UGCPostModel)

        fun eventPostShared()

        fun eventPostViewed(
            position: Int,
            post: UGCPostModel,
            sourcePlacement: String
        )

        fun eventContentCreatorPostListingViewed(
            creatorUserId: String?,
            totalOfPost: Int?,
        )
    }
}
