/*
 * Applies live chat events to the view model's state. A message event refreshes the channel list
 * and prepends the message when it belongs to the open channel. A typing event adds or removes a
 * typing-indicator row. A read event marks every loaded message as read. Typing and read events
 * change nothing unless their channel URL matches selectedGroupChannel and the channel is a
 * ChatGroupChannelModel. Any other event subtype falls through the when with no effect.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.ChatGroupChannelModel
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.model.model.chat.event.ChatMessageEvent
import com.zalvator.model.model.chat.event.ChatReadEvent
import com.zalvator.model.model.chat.event.ChatTypingEvent
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.model.model.chat.message.TypingMessageModel
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeChatEventCollector(
    private val viewModel: ChatViewModelImpl,
    private val profile: ProfileModel,
) : FlowCollector<ChatBaseEvent> {
    override suspend fun emit(value: ChatBaseEvent) {
        with(viewModel) {
            when (value) {
                is ChatMessageEvent -> {
                    // The channel list is updated for every incoming message, whether or not its
                    // channel is the open one.
                    updateGroupChannels(value.channel)
                    if (selectedGroupChannel.value?.url == value.channel.url) {
                        prependMessageWithDateSeparator(value.message)
                    }
                    // The new-message flag is posted even when the message belongs to a channel
                    // that is not open.
                    mutableEventNewMessage.postValue(true)
                }

                is ChatTypingEvent -> {
                    if (selectedGroupChannel.value?.url == value.channel.url) {
                        if (value.channel is ChatGroupChannelModel) {
                            val channel = value.channel
                            // Typing users other than the current user
                            val typingUser = channel.typingUsers
                                ?.filter {
                                    // The qualified this makes sure the collector's own profile is
                                    // used inside with(viewModel), so the current user's own
                                    // typing is filtered out.
                                    it.userId != this@SubscribeChatEventCollector.profile.userId
                                }
                            // For example, if typingUsers holds the current user and one other
                            // user, one entry remains and an indicator row is shown. If only the
                            // current user is typing, the list is empty and the existing indicator
                            // rows are removed instead.
                            if (channel.isTyping && !typingUser.isNullOrEmpty()) {
                                // The row's messageId comes from the current time in milliseconds
                                // and its createdAt from the channel's creation time. Only the
                                // first remaining typer is shown as the sender.
                                prependMessages(
                                    TypingMessageModel(
                                        messageId = System.currentTimeMillis(),
                                        message = "",
                                        createdAt = channel.createdAt,
                                        sender = typingUser[0]
                                    )
                                )
                                mutableEventNewMessage.postValue(true)
                            } else {
                                // Every TypingMessageModel in the current list is removed one by
                                // one. A null message list leaves nothing to remove.
                                messages.value
                                    ?.filterIsInstance<TypingMessageModel>()
                                    ?.forEach(::removeMessage)
                            }
                        }
                    }
                }

                is ChatReadEvent -> {
                    if (selectedGroupChannel.value?.url == value.channel.url) {
                        if (value.channel is ChatGroupChannelModel) {
                            // Known message types get a copy with isRead set to true. Any other
                            // item is changed in place through apply, so the same instance held by
                            // the old list is changed too.
                            val data = messages.value.toDefaultValue()
                                .toMutableList()
                                .map { item ->
                                    when (item) {
                                        is TextMessageModel -> item.copy(isRead = true)
                                        is ImageMessageModel -> item.copy(isRead = true)
                                        is FileMessageModel -> item.copy(isRead = true)
                                        is VideoMessageModel -> item.copy(isRead = true)
                                        is WidgetMessageModel -> item.copy(isRead = true)
                                        else -> item.apply { isRead = true }
                                    }
                                }
                            // The same marked list is posted to both the messages and the
                            // read-messages holders.
                            mutableMessages.postValue(data)
                            mutableReadMessages.postValue(data)
                        }
                    }
                }
            }
        }
    }
}
