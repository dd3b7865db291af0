/*
 * Registers a SendBird channel handler under the given url key and forwards its callbacks into the
 * producer as chat events. Received messages become ChatMessageEvent, read-receipt changes become
 * ChatReadEvent and typing changes become ChatTypingEvent, each carrying the channel mapped to the
 * domain model. The handler is not removed when the producer closes; channelHandlerRemover called
 * with the same key unregisters it.
 */
package com.zalvator.domain.repository

import com.zalvator.model.model.chat.channel.mapToDomain
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.model.model.chat.event.ChatMessageEvent
import com.zalvator.model.model.chat.event.ChatReadEvent
import com.zalvator.model.model.chat.event.ChatTypingEvent
import com.zalvator.model.model.chat.message.mapToDomain
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun subscribeProducer(
    producer: ProducerScope<ChatBaseEvent>,
    url: String,
) {
    SendBird.addChannelHandler(
        url,
        object : SendBird.ChannelHandler() {
            override fun onMessageReceived(
                baseChannel: BaseChannel,
                baseMessage: BaseMessage,
            ) {
                val channel = baseChannel.mapToDomain()

                val chatMessage = baseMessage.mapToDomain()

                // trySendBlocking blocks this callback while the buffer is full; its result is
                // ignored, so events sent after the producer closes are dropped.
                producer
                    .trySendBlocking(
                        ChatMessageEvent(message = chatMessage, channel = channel),
                    )
            }

            override fun onReadReceiptUpdated(channel: GroupChannel) {
                producer
                    .trySendBlocking(
                        ChatReadEvent(channel = channel.mapToDomain()),
                    )
            }

            override fun onTypingStatusUpdated(channel: GroupChannel) {
                producer
                    .trySendBlocking(
                        ChatTypingEvent(channel = channel.mapToDomain()),
                    )
            }
        },
    )

    // Suspends until the collector cancels or the producer closes, keeping the handler's sends
    // valid until then.
    producer.awaitClose { producer.close() }
}
