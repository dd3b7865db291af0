/*
 * Polls the ping use case on a fixed interval inside viewModelScope. A successful ping emits true
 * on retrieveTurnInQueue. A rate-limit failure pushes the server-reported wait time into
 * waitTimeMinute, which setWaitTimeMinute also writes. The view model acts as its own Input.
 */
package com.zalvator.app.ui.waiting.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.exception.HttpRateLimitException
import com.zalvator.domain.usecase.auth.PingUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WaitingRoomViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val pingUseCase: PingUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : WaitingRoomViewModel(postTrackAnalyticsUseCase),
    WaitingRoomViewModel.Input {

    /**
     * Starts as null while no wait time is known; a rate-limit response lacking a wait time resets
     * it to null.
     */
    private val _waitTimeMinute: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a
     * signal sent with no collector is lost.
     */
    private val _retrieveTurnInQueue: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val retrieveTurnInQueue: SharedFlow<Boolean>
        get() = _retrieveTurnInQueue.asSharedFlow()

    override val waitTimeMinute: StateFlow<Int?>
        get() = _waitTimeMinute.asStateFlow()

    override fun setWaitTimeMinute(waitTimeMinute: Int) {
        viewModelScope.launch {
            _waitTimeMinute.emit(waitTimeMinute)
        }
    }

    override fun ping(intervalTimeInMillis: Long) {
        viewModelScope.launch {
            // Loops until viewModelScope is cancelled, and each ping call starts another loop. The
            // delay comes first and pings run one after another, so with 30000 ms the first ping
            // goes out 30 s after the call and each later one 30 s after the previous finishes.
            repeat(Int.MAX_VALUE) {
                delay(timeMillis = intervalTimeInMillis)
                // Failures other than HttpRateLimitException are dropped by the catch below, so
                // the loop keeps pinging.
                pingUseCase.invoke(Unit, coroutineDispatcherProvider.io)
                    .catch { cause ->
                        // A rate-limited ping carries the waiting room's estimated wait time
                        if (cause is HttpRateLimitException) {
                            cause.response?.cfWaitingRoom?.waitTime.also { waitTimeMinute ->
                                _waitTimeMinute.emit(waitTimeMinute)
                            }
                        }
                    }
                    .collect {
                        _retrieveTurnInQueue.emit(true)
                    }
            }
        }
    }

    /**
     * Returns this instance, so input calls act on the flows above.
     */
    override val input: WaitingRoomViewModel.Input
        get() = this
}
