/*
 * Declares the contract for the idea-board view model: commands go in through input, and results
 * come back as LiveData streams for boards, add and create outcomes, and errors.
 */
package com.zalvator.app.ui.idea.board.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.board.IdeaBoardModel

abstract class IdeaBoardViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val getIdeaBoard: LiveData<List<IdeaBoardModel>>
    abstract val addIdea: LiveData<Boolean>
    abstract val createBoard: LiveData<Boolean>
    abstract val onError: LiveData<Throwable>
}
