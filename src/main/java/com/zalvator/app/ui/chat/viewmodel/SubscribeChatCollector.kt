package com.zalvator.app.ui.chat.viewmodel

import app.compose.skeleton.catchError
import app.compose.skeleton.handleCompletion
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import textfield.observeOnStart

/**
 * Subscribes to chat events once per emitted profile. The profile is passed on so the user's own
 * typing can be filtered out.
 */
internal class SubscribeChatCollector(
    private val viewModel: ChatViewModelImpl,
    private val scope: CoroutineScope,
) : FlowCollector<ProfileModel> {
    override suspend fun emit(value: ProfileModel) {
        with(viewModel) {
            // The subscription is keyed by the scope's runtime class name, so scopes of the same
            // class share one key.
            handleCompletion(
                null,
                catchError(
                    null,
                    observeOnStart(
                        null,
                        subscribeChatUseCase.execute(scope::class.java.name)
                            .flowOn(internalCoroutineContext)
                    )
                )
            )
                .collect(SubscribeChatEventCollector(this, value))
        }
    }
}
