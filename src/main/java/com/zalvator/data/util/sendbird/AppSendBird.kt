/*
 * Declares SendBird connect and disconnect calls, each returning a Flow.
 */
package com.zalvator.data.util.sendbird

import kotlinx.coroutines.flow.Flow

interface AppSendBird {
    suspend fun initSendBird(isInstaller: Boolean): Flow<Unit>
    suspend fun disconnectSendBird(): Flow<Unit>
}
