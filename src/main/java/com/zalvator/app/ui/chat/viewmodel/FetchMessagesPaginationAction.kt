package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.data.data.remote.chat.FetchMessagesRequest
import flowresult.FlowCompletionHandler
import flowresult.FlowErrorHandler
import flowsetup.FlowStartHandler
import kotlinx.coroutines.flow.flowOn

/**
 * Loads one page of messages for the channel and payload type on the internal context, wrapped
 * with start, completion and error handlers.
 */
suspend fun ChatViewModelImpl.fetchMessagesPaginationAction(
    channelUrl: String,
    payloadType: Int,
) = FlowErrorHandler.attach(
    this,
    null,
    FlowCompletionHandler.attach(
        this,
        null,
        FlowStartHandler.attach(
            this,
            null,
            fetchMessagesUseCase.execute(
                FetchMessagesRequest(
                    channelUrl = channelUrl,
                    payloadType = payloadType
                ),
            ).flowOn(internalCoroutineContext)
        )
    )
).collect(
    collector = FetchMessagesPaginationCollector(viewModel = this)
)
