/*
 * Unregisters the SendBird channel handler keyed by url, clears the repository's channel
 * collection, then emits a single Unit.
 */
package com.zalvator.domain.repository

import com.sendbird.android.SendBird
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.channelHandlerRemover(
    repository: ChatRepositoryImpl,
    url: String,
) {
    SendBird.removeChannelHandler(url)
    repository.channelCollection = null
    emit(Unit)
}
