package com.zalvator.app.ui.chat.viewmodel

import flowresult.FlowCompletionHandler
import flowresult.FlowErrorHandler
import flowsetup.FlowStartHandler
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches the channel for the URL on the internal coroutine context and wraps it with start,
 * completion and error handlers before collecting.
 */
suspend fun ChatViewModelImpl.fetchGroupChannelWithChannelUrlAction(
    channelUrl: String,
    isInstaller: Boolean,
) = FlowErrorHandler.attach(
    this,
    null,
    FlowCompletionHandler.attach(
        this,
        null,
        FlowStartHandler.attach(
            this,
            null,
            fetchGroupChannelWithChannelUrlUseCase.execute(
                channelUrl,
            ).flowOn(internalCoroutineContext)
        )
    )
).collect(
    collector = FetchGroupChannelWithChannelUrlCollector(
        viewModel = this,
        isInstaller = isInstaller,
    )
)
