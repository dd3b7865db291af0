/*
 * Base for consent view models: it declares the actions, a one-shot submit result and the terms
 * data as LiveData, leaves all of them to subclasses, and passes the analytics use case on.
 */
package com.zalvator.app.ui.common.consent.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.common.consent.TermAndConsentModel

abstract class ConsentViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val submitTermAndConsentResult: SingleLiveEvent<Boolean>
    abstract val termAndConsentModel: LiveData<TermAndConsentModel>
}
