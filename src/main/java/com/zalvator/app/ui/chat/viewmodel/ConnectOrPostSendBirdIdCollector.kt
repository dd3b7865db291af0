/*
 * Acts on each connection-management result for one profile. A false result triggers a fresh
 * connect with the same installer flag. A true result posts the chat user id that
 * ChatRepositoryImpl derives from the profile's user id and that flag.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

class ConnectOrPostSendBirdIdCollector(
    private val impl: ChatViewModelImpl,
    private val isInstaller: Boolean,
    private val profile: ProfileModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(hasUserId: Boolean) {
        if (!hasUserId) {
            impl.connect(isInstaller = isInstaller)
        } else {
            val connectId = ChatRepositoryImpl.getSendBirdUserId(profile.userId.toDefaultValue(), isInstaller)
            // No connect call is made in this branch; observers only receive the id.
            impl.mutableEventConnectStatus.postValue(connectId)
        }
    }
}
