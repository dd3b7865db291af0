/*
 * Lists the actions a hashtag detail screen can request: loading info and feed by hashtag id,
 * following, unfollowing, unsaving a post, recording a share and building a share deep link.
 */
package com.zalvator.app.ui.idea.hashtag.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel

interface Input {
    /**
     * utmData defaults to null, so callers without deep-link data can omit it.
     */
    fun fetchHashtagInfo(hashtagId: String, utmData: DeepLinkUTMModel? = null)
    fun fetchFeed(hashtagId: String)
    fun followHashtag(hashtagId: String): LiveData<Boolean>
    fun unfollowHashtag(hashtagId: String): LiveData<Boolean>
    fun unSavedPost(post: CustomBottomSheetDialogModel): LiveData<IdeaBoardModel?>
    fun eventPostShared()
    fun getDeepLinkForShare(hashtag: IdeaHashTagModel, post: IdeaPostModel?): LiveData<String>
}
