/*
 * Branches on each Boolean: true shows the installer-chat close announcement; false starts
 * installer connection management, then subscribes to chat, in that order.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val impl: ChatViewModelImpl) : FlowCollector<Boolean> {
    override suspend fun emit(hasUserId: Boolean) {
        if (hasUserId) {
            impl.mutableShowAnnouncementCloseInstallerChat.postValue(true)
        } else {
            impl.addConnectionManagement(isInstaller = true)
            impl.subscribeChat()
        }
    }
}
