/*
 * Defines what a waiting-room screen observes: a turn-in-queue signal stream and a nullable wait
 * time in minutes. Its Input sets that time directly or starts periodic pinging.
 */
package com.zalvator.app.ui.waiting.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class WaitingRoomViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val retrieveTurnInQueue: SharedFlow<Boolean>

    abstract val waitTimeMinute: StateFlow<Int?>

    interface Input {

        fun setWaitTimeMinute(waitTimeMinute: Int)

        fun ping(intervalTimeInMillis: Long)
    }
}
