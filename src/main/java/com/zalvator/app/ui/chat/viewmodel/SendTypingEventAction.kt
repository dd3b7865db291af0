package com.zalvator.app.ui.chat.viewmodel

import app.compose.skeleton.catchError
import app.compose.skeleton.handleCompletion
import kotlinx.coroutines.flow.flowOn
import textfield.observeOnStart

/**
 * Tells the channel whether the current user is typing; the flow's results are dropped.
 */
internal class SendTypingEventAction(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val isTyping: Boolean,
) {
    /**
     * The use case gets the channel URL and the flag as a single pair.
     */
    suspend operator fun invoke() = with(viewModel) {
        handleCompletion(
            null,
            catchError(
                null,
                observeOnStart(
                    null,
                    sendTypingEventUseCase.execute(channelUrl to isTyping)
                        .flowOn(internalCoroutineContext)
                )
            )
        )
            .collect(SendTypingEventCollector())
    }

}
