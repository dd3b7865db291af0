/*
 * Sends one typing-state update for a channel and discards the result. The typing use case runs on
 * the view model's internal coroutine context, while the shared base view model handlers deal with
 * start, completion and errors.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SendTypingEventAction(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val isTyping: Boolean,
) {
    suspend operator fun invoke() = with(viewModel) {
        // The use case takes the channel URL and typing flag as a Pair. Null emissions are dropped
        // before they reach the collector.
        sendTypingEventUseCase.execute(channelUrl to isTyping)
            .filterNotNull()
            .flowOn(internalCoroutineContext)
            .onStart(BaseViewModelOnStart(this))
            .onCompletion(BaseViewModelOnCompletion(this))
            .catch(BaseViewModelOnCatch(this))
            .collect(SendTypingEventCollector())
    }

}
