/*
 * Publishes a fetched group channel and, for channels of two or fewer members, posts the member
 * who is not the current user as the chat participant. When isInstaller is true, it then fetches
 * that participant's installer info and passes it to FetchInstallerContentCollector. All results
 * reach the view model through postValue, so emit may run off the main thread.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchGroupChannelWithChannelUrlCollector(
    private val viewModel: ChatViewModelImpl,
    private val isInstaller: Boolean,
): FlowCollector<BaseChatChannelModel> {

    override suspend fun emit(value: BaseChatChannelModel) {
        viewModel.mutableSelectedGroupChannel.postValue(value)

        // Only one-to-one channels get a participant; channels of three or more members are
        // published without one, and toDefaultValue supplies a size when the member list is null.
        if ((value.members?.size.toDefaultValue()) <= 2) {
            val userId = viewModel.profile.value?.userId.toDefaultValue()
            // The current user's id is mapped to the chat service's id form for the installer or
            // non-installer role, so it can be compared with member ids below.
            val sendBirdParticipantId = ChatRepositoryImpl.getSendBirdUserId(
                userId = userId,
                isInstaller = isInstaller
            )

            // The chat partner is the first member that is not the current user.
            value.members?.find { member ->
                member.userId != sendBirdParticipantId
            }?.let {
                viewModel.mutableChatParticipant.postValue(it)

                if (isInstaller) {
                    // This nested collect suspends the outer emit until the installer info flow
                    // completes.
                    viewModel.fetchInstallerInfoUseCase.execute(
                        it.userId!!,
                    ).filterNotNull().flowOn(viewModel.internalCoroutineContext)
                        .onStart(BaseViewModelOnStart(viewModel))
                        .onCompletion(BaseViewModelOnCompletion(viewModel))
                        .catch(BaseViewModelOnCatch(viewModel))
                        .collect(
                        collector = FetchInstallerContentCollector(viewModel = this.viewModel)
                    )
                }
            }
        }
    }
}
