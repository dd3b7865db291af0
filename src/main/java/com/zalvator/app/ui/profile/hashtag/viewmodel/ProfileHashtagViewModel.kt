/*
 * Contract for the profile hashtag screen: actions go through input, and the followed hashtags are
 * observed through profileHashtag.
 */
package com.zalvator.app.ui.profile.hashtag.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

abstract class ProfileHashtagViewModel : BaseViewModel() {
    abstract val input: Input

    abstract val profileHashtag: LiveData<List<IdeaHashTagModel>>
}
