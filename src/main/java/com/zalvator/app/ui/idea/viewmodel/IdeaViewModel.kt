/*
 * Declares the contract that idea-feed screens depend on: LiveData streams for home data, paged
 * feed content, listing style, board-save results, an A/B flag and the extra feed item type.
 * Subclasses provide every stream and get analytics support from BaseViewModel through the use
 * case passed to the constructor.
 */
package com.zalvator.app.ui.idea.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.feed.home.HomeModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.feed.FeedListingStyle
import kotlin.Pair

abstract class IdeaViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * The view sends commands through input, and results come back on the streams declared below.
     */
    abstract val input: Input

    abstract val feedListStyle: LiveData<FeedListingStyle>

    /**
     * Each emission pairs a String with a Boolean.
     */
    abstract val addedToDefaultIdeaBoard: LiveData<Pair<String, Boolean>>

    abstract val home: LiveData<HomeModel?>
    abstract val feedContents: LiveData<PagingData<IdeaFeedContentModel>>

    abstract val moveToIdeaBoard: LiveData<Boolean>

    abstract val isABSaveToIdeaOneClick: LiveData<Boolean>

    abstract val errorRecommendProduct: SingleLiveEvent<Throwable?>

    abstract val extraFeedItemType: LiveData<IdeaFeedExtraItemModel.ExtraItemType?>
}
