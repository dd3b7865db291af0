/*
 * For each chat user received, hides the loading view, publishes the user model and posts the
 * user's id as the connection status event.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.user.ChatUserModel
import kotlinx.coroutines.flow.FlowCollector

class UserModelCollector(private val impl: ChatViewModelImpl) : FlowCollector<ChatUserModel> {
    override suspend fun emit(userModel: ChatUserModel) {
        impl.mutableShowLoadingView.postValue(false)
        impl.mutableChatUser.postValue(userModel)
        impl.mutableEventConnectStatus.postValue(userModel.userId.toDefaultValue())
    }
}
