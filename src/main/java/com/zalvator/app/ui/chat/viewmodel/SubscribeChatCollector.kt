/*
 * For each profile received, opens a chat event subscription and passes every non-null event,
 * along with that profile, to SubscribeChatEventCollector. Because collect suspends, emit returns
 * only once the event flow completes or fails. flowOn affects only the upstream use case, so the
 * start, completion and catch handlers and the event collector run in the caller's context.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SubscribeChatCollector(
    private val viewModel: ChatViewModelImpl,
    private val scope: CoroutineScope,
) : FlowCollector<ProfileModel> {
    override suspend fun emit(value: ProfileModel) {
        with(viewModel) {
            // The subscription key is the runtime class name of the given scope, so two scopes of
            // the same class produce the same key.
            subscribeChatUseCase.execute(scope::class.java.name)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .onStart(BaseViewModelOnStart(this))
                .onCompletion(BaseViewModelOnCompletion(this))
                .catch(BaseViewModelOnCatch(this))
                .collect(SubscribeChatEventCollector(this, value))
        }
    }
}
