/*
 * Installer chat token with its expiry; both are nullable strings that default to null.
 */
package com.zalvator.data.data.remote.chat

data class DataInstallerChatTokenResponse(
    val token: String? = null,
    val expiresIn: String? = null
)
