/*
 * Sets out the contract for the post detail screen's view model. The screen makes its calls
 * through Input and observes the results as LiveData: the user, the post, paged similar posts, a
 * deletion flag and a generated share link. Subclasses supply every member, and the analytics use
 * case is only passed on to BaseViewModel.
 */
package com.zalvator.app.ui.ugc.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCUserModel

abstract class UGCPostDetailViewModel constructor(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val user: LiveData<UGCUserModel?>
    abstract val post: LiveData<UGCPostModel?>
    abstract val similarPosts: LiveData<PagingData<UGCPostModel>>
    abstract val deletedEvent: LiveData<Boolean>
    /**
     * The link is typed as nullable, so observers must handle a null value.
     */
    abstract val sharableLinkGeneratedEvent: LiveData<String?>

    interface Input {
        fun deletePost()
        fun fetchUser()
        // utmData and tilePosition are nullable, so callers may pass null for either.
        fun fetchPost(postId: String, utmData: DeepLinkUTMModel?, tilePosition: Int?)
        fun fetchSimilarPosts(postId: String)
        fun eventPostImageViewed(index: Int)
        fun eventPostLiked()
        fun eventPostDeleted(deleteDateTime: String)
        fun eventPostShared()
        fun generateShareLink(post: UGCPostModel)
        // Takes the loaded post model together with the same post id, UTM data and tile position
        // that fetchPost accepts.
        fun eventUGCPostDetailViewed(postId: String, utmData: DeepLinkUTMModel?, ugcPostModel: UGCPostModel, tilePosition: Int?)
        fun eventUGCPostLinkClicked(url: String, ugcPostModel: UGCPostModel)
        fun sendEventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String)
        fun likePost()
    }
}
