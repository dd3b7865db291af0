/*
 * Pairs a file-message request with whether the sender is an installer.
 */
package com.zalvator.data.data.remote.chat

data class ConnectionSendFileRequest(
    val isInstaller: Boolean,
    val sendFileMessageRequest: SendFileMessageRequest
)
