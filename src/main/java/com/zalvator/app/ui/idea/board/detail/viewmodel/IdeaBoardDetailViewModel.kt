/*
 * Declares what an idea board detail screen observes, which is a loading flag, the board and the
 * chosen idea detail, plus its Input actions. Subclasses supply every source.
 */
package com.zalvator.app.ui.idea.board.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.board.IdeaDetailModel

abstract class IdeaBoardDetailViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Unlike the other fields it is mutable, so callers can set it as well.
     */
    abstract val shouldShowLoading: MutableLiveData<Boolean>

    abstract val ideaBoardModel: LiveData<IdeaBoardModel>

    abstract val selectedIdeaItem: LiveData<IdeaDetailModel?>

    abstract val input: Input
}
