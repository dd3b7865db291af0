/*
 * Declares the chat contract: connecting a user, fetching and hiding group channels, fetching and
 * sending messages, typing signals, push-token handling, installer lookups and event
 * subscriptions. Most members suspend and return a Flow. registerPushToken, updateUserInfo and
 * isConnected return directly, and sendStartTyping and sendEndTyping return a Flow without
 * suspending. Connection handlers and event subscriptions take a caller-supplied id string on both
 * the add and the remove side.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.chat.CreateChatGroupChannelRequest
import com.zalvator.data.data.remote.chat.FetchMessagesRequest
import com.zalvator.data.data.remote.chat.GetQuotationRequest
import com.zalvator.data.data.remote.chat.SendFileMessageRequest
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.quotationdetail.QuotationDetailModel
import com.zalvator.model.model.chat.service.ChatTokenModel
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.model.model.chat.user.ChatUserModel
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    /**
     * token is nullable, so the signature allows a connect call without one.
     */
    suspend fun connect(userId: String, token: String?, isInstaller: Boolean): Flow<ChatUserModel>

    suspend fun fetchGroupChannelWithChannelUrl(channelUrl: String): Flow<BaseChatChannelModel>

    suspend fun fetchGroupChannelWithIdsUseCase(request: CreateChatGroupChannelRequest,): Flow<BaseChatChannelModel>

    suspend fun fetchGroupChannels(limit: Int): Flow<List<BaseChatChannelModel>>

    suspend fun fetchAnnouncement(): Flow<GetAnnouncementModel>

    /**
     * Takes no arguments, so continuing from an earlier fetchGroupChannels call can only rely on
     * state kept by the implementation.
     */
    suspend fun fetchMoreGroupChannels(): Flow<List<BaseChatChannelModel>>

    suspend fun hideGroupChannel(groupUrl: String): Flow<Boolean>

    suspend fun fetchMessages(request: FetchMessagesRequest): Flow<List<BaseMessageModel>>

    suspend fun addConnectionManagement(handlerId: String): Flow<Boolean>

    suspend fun removeConnectionManagement(handlerId: String): Flow<Boolean>

    suspend fun fetchAllUnreadCount(): Flow<Int>

    fun registerPushToken(token: String)

    suspend fun unregisterPushToken(): Flow<Unit>

    suspend fun registerPushNotification(): Flow<Boolean>

    suspend fun fetchChatToken(): Flow<ChatTokenModel>

    fun updateUserInfo(name: String)

    /**
     * The emitted value is nullable, so collectors must handle a null emission.
     */
    suspend fun fetchInstallerInfo(installerId: String): Flow<InstallerContactModel?>

    suspend fun fetchInstallerChatToken(): Flow<ChatTokenModel>

    fun sendStartTyping(groupUrl: String): Flow<Unit>

    fun sendEndTyping(groupUrl: String): Flow<Unit>

    /**
     * Emits ChatBaseEvent values for the given sessionId; sendFileMessage also emits this event
     * type rather than a message model.
     */
    suspend fun subscribe(sessionId: String): Flow<ChatBaseEvent>

    suspend fun unsubscribe(sessionId: String): Flow<Unit>

    suspend fun sendTextMessage(request: SendTextMessageRequest): Flow<BaseMessageModel>

    suspend fun sendFileMessage(request: SendFileMessageRequest): Flow<ChatBaseEvent>

    suspend fun markAsRead(groupUrl: String): Flow<Boolean>

    /**
     * A synchronous check, unlike the Flow-returning members, so it can be called outside a
     * coroutine.
     */
    fun isConnected(): Boolean

    suspend fun fetchQuotationDetail(request: GetQuotationRequest): Flow<QuotationDetailModel>
}
