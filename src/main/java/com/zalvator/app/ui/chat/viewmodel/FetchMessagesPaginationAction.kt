/*
 * Fetches one page of messages for a channel and passes each non-null list to
 * FetchMessagesPaginationCollector. The use case runs on the internal coroutine context, and the
 * start, completion and catch hooks report loading state and errors to the view model.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.data.data.remote.chat.FetchMessagesRequest
import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * payloadType is sent unchanged as the request's page field, so the caller chooses the page
 * through it.
 */
suspend fun ChatViewModelImpl.fetchMessagesPaginationAction(
    channelUrl: String,
    payloadType: Int,
) = fetchMessagesUseCase.execute(
    FetchMessagesRequest(
        groupUrl = channelUrl,
        page = payloadType
    ),
).filterNotNull().flowOn(internalCoroutineContext)
    .onStart(BaseViewModelOnStart(this))
    .onCompletion(BaseViewModelOnCompletion(this))
    .catch(BaseViewModelOnCatch(this))
    .collect(
    collector = FetchMessagesPaginationCollector(viewModel = this)
)
