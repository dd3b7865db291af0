/*
 * Fetches one group channel by its URL and passes each non-null result to
 * FetchGroupChannelWithChannelUrlCollector. The use case and null filter run on the view model's
 * internal coroutine context, while the start, completion and catch hooks report loading state and
 * upstream errors to the view model.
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

/**
 * Suspends until the fetch flow completes, so the caller should launch it in a coroutine.
 */
suspend fun ChatViewModelImpl.fetchGroupChannelWithChannelUrlAction(
    channelUrl: String,
    isInstaller: Boolean,
) = fetchGroupChannelWithChannelUrlUseCase.execute(
    channelUrl,
).filterNotNull().flowOn(internalCoroutineContext)
    .onStart(BaseViewModelOnStart(this))
    .onCompletion(BaseViewModelOnCompletion(this))
    .catch(BaseViewModelOnCatch(this))
    .collect(
    collector = FetchGroupChannelWithChannelUrlCollector(
        viewModel = this,
        isInstaller = isInstaller,
    )
)
