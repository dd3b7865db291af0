/*
 * Actions the profile hashtag screen asks its view model to perform.
 */
package com.zalvator.app.ui.profile.hashtag.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.model.model.idea.content.IdeaHashTagModel

interface Input {
    fun fetchProfileHashtag()
    fun unfollowHashtag(item: IdeaHashTagModel): LiveData<Unit>
}
