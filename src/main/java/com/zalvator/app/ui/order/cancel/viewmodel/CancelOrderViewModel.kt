/*
 * Declares what a cancel-order screen reads and writes: the list of reasons, a success flag, a
 * timestamped reason event and mutable selection fields. Commands go through input.
 */
package com.zalvator.app.ui.order.cancel.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.order.CancelReason

abstract class CancelOrderViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    /**
     * The implementation posts the current time in milliseconds, so every post is a new value.
     */
    abstract val eventReason: SingleLiveEvent<Long>

    abstract val cancelReason: LiveData<List<CancelReason>>

    abstract val cancel: LiveData<Boolean>

    abstract var selectedReasonId: String

    abstract var selectedReasonPosition: String

    abstract var reason: String
}
