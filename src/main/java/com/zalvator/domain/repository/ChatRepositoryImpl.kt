/*
 * Adapts SendBird SDK callbacks and ChatMobileService calls into Kotlin Flows for the
 * ChatRepository interface. Each SDK call is wrapped in a callbackFlow: the SDK callback either
 * emits a mapped domain model or closes the flow with the SDK error, and awaitClose keeps the flow
 * open until the collector stops or close is called. Channel operations such as fetchMessages,
 * sendTextMessage, hideGroupChannel, markAsRead and the typing calls look up GroupChannel objects
 * in channelsByUrl. The channel-fetching methods fill that map, so a channel must have been loaded
 * before it can be used by URL. REST calls go through BaseServiceFlow or NetworkBoundServiceFlow
 * subclasses built inline, and the companion object adds and strips the prefixed ids used on the
 * chat side.
 */
package com.zalvator.domain.repository

import com.google.gson.Gson
import com.zalvator.data.data.remote.chat.ChatGroupChannelRequest
import com.zalvator.data.data.remote.chat.ChatMobileService
import com.zalvator.data.data.remote.chat.CreateChatGroupChannelRequest
import com.zalvator.data.data.remote.chat.CreateChatGroupChannelResponse
import com.zalvator.data.data.remote.chat.FetchChatTokenResponse
import com.zalvator.data.data.remote.chat.FetchInstallerChatTokenResponse
import com.zalvator.data.data.remote.chat.FetchMessagesRequest
import com.zalvator.data.data.remote.chat.FetchQuotationDetailResponse
import com.zalvator.data.data.remote.chat.GetAnnouncementResponse
import com.zalvator.data.data.remote.chat.GetInstallerInfoResponse
import com.zalvator.data.data.remote.chat.GetQuotationRequest
import com.zalvator.data.data.remote.chat.SendFileMessageRequest
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.domain.common.exception.ChatDefaultException
import com.zalvator.domain.common.exception.ChatSendFailedException
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.domain.repository.base.NetworkBoundServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.channel.mapToDomain
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.model.model.chat.message.mapToDomain
import com.zalvator.model.model.chat.quotationdetail.QuotationDetailModel
import com.zalvator.model.model.chat.quotationdetail.mapToDomain
import com.zalvator.model.model.chat.service.ChatTokenModel
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.model.model.chat.service.mapToDomain
import com.zalvator.model.model.chat.user.ChatUserModel
import com.zalvator.model.model.chat.user.mapToDomain
import com.zalvator.repository.ChatRepository
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelCollection
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ChatRepositoryImpl(val service: ChatMobileService) : ChatRepository {
    /**
     * Paging cursor for the message history of a single channel; fetchMessages reuses it only for
     * the same channel and a page above 0, and replaces it in every other case.
     */
    private var currentMessageQuery: PreviousMessageListQuery? = null
    /**
     * In-memory token cache shared by fetchChatToken and fetchInstallerChatToken; both read and
     * write this one field, so a token saved by either call is what the other loads.
     */
    private var chatToken: ChatTokenModel? = null
    /**
     * Built by fetchGroupChannels and read by fetchMoreGroupChannels; while it is null,
     * fetchMoreGroupChannels emits an empty list.
     */
    internal var channelCollection: GroupChannelCollection? = null
    /**
     * SDK channel objects keyed by channel URL; loading the same URL again overwrites the entry
     * with the newer object.
     */
    internal val channelsByUrl = HashMap<String, GroupChannel>()
    /**
     * Pending text messages keyed by the temporary millisecond id that sendTextMessage creates.
     */
    internal val messagesById = HashMap<Long, BaseMessageModel>()

    override suspend fun connect(userId: String, token: String?, isInstaller: Boolean): Flow<ChatUserModel> =
        callbackFlow {
            // The id gets the buyer prefix unless it is an installer, e.g. "42" becomes "BUYER-42"
            // while an installer "42" stays "42"; the flow emits the connected user once and then
            // stays open.
            SendBird.connect(getSendBirdUserId(userId, isInstaller), token) { user, e ->
                if (e != null) {
                    close(e)
                } else {
                    trySend(user.mapToDomain())
                }
            }
            // callbackFlow requires awaitClose; without it the builder fails as soon as the block
            // returns, before the asynchronous callback can emit.
            awaitClose()
        }

    override suspend fun subscribe(sessionId: String): Flow<ChatBaseEvent> = callbackFlow {
        // The producer scope itself is handed over, so emitting values and closing the flow are
        // left to subscribeProducer.
        subscribeProducer(this, sessionId)
    }

    override suspend fun fetchGroupChannels(limit: Int): Flow<List<BaseChatChannelModel>> {
        return callbackFlow {
            // Lists joined channels only, includes channels with no messages, orders them by most
            // recent message, and pages by the given limit.
            val groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery().apply {
                setIncludeEmpty(true)
                setMemberStateFilter(GroupChannelListQuery.MemberStateFilter.JOINED)
                setOrder(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE)
                setLimit(limit)
            }

            // Each call replaces the collection, so paging in fetchMoreGroupChannels restarts from
            // the first page after this runs.
            channelCollection = GroupChannelCollection.Builder(groupChannelListQuery).build()

            // When hasMore is false no list is sent and the flow stays open until it is cancelled.
            if (channelCollection?.hasMore() == true) {
                channelCollection?.loadMore { groupChannels, e ->
                    if (e != null) {
                        close(e)
                    } else {
                        // Each channel is cached by URL before mapping so later calls by URL can
                        // find it; a null result maps to an empty list.
                        trySend(groupChannels.orEmpty().map { channel ->
                            channelsByUrl[channel.url] = channel
                            channel.mapToDomain()
                        })
                    }
                }
            }
            awaitClose { close() }
        }
    }

    override suspend fun fetchAllUnreadCount(): Flow<Int> {
        return callbackFlow {
            // Emits the single total unread count reported by the SDK, or ends the flow with the
            // error.
            SendBird.getTotalUnreadMessageCount { count, e ->
                if (e != null) {    // Error.
                    e.printStackTrace()
                    close(e)
                }else{
                    trySend(count)
                }
            }
            awaitClose()
        }
    }

    override suspend fun fetchMoreGroupChannels(): Flow<List<BaseChatChannelModel>> {
        return callbackFlow {
            // The qualified reference reads the repository's collection left by the last
            // fetchGroupChannels call, not anything in the producer scope.
            if (this@ChatRepositoryImpl.channelCollection?.hasMore() == true) {
                this@ChatRepositoryImpl.channelCollection?.loadMore { groupChannels, e ->
                    if (e != null) {
                        close(e)
                    } else {
                        trySend(groupChannels.orEmpty().map { channel ->
                            channelsByUrl[channel.url] = channel
                            channel.mapToDomain()
                        })
                    }
                }
            }else{
                // An empty list tells the caller there is no collection yet or no further page.
                trySend(emptyList())
            }
            awaitClose()
        }
    }

    override suspend fun unsubscribe(sessionId: String): Flow<Unit> {
        // The flow emits nothing; both handlers registered under sessionId are removed when it is
        // collected, and the flow then completes.
        return flow {
            SendBird.removeChannelHandler(sessionId)
            SendBird.removeConnectionHandler(sessionId)
        }
    }

    override suspend fun fetchMessages(request: FetchMessagesRequest): Flow<List<BaseMessageModel>> {
        return callbackFlow {
            // An unknown URL gives a null channel, so no query is created and nothing is loaded or
            // sent.
            val channel = channelsByUrl[request.groupUrl]
            // Example: page 0 on channel A creates a new query, page 1 on A reuses it to continue
            // further back, and page 1 on channel B creates a fresh query because the URLs differ.
            val query = if (currentMessageQuery != null &&
                currentMessageQuery?.channelUrl == channel?.url && request.page > 0
            ) {
                currentMessageQuery
            } else {
                val newQuery = channel?.createPreviousMessageListQuery()
                // The reversed query returns newest messages first, which the result handler
                // reverses again before emitting.
                newQuery?.setReverse(true)
                currentMessageQuery = newQuery
                newQuery
            }
            // Loads up to 30 messages per page from the query's current position.
            query?.load(30, true, object : PreviousMessageListQuery.MessageListQueryResult {
                override fun onResult(list: MutableList<BaseMessage>?, e: SendBirdException?) {
                    if (e == null) {
                        if (channel != null) {
                            // A page of [m3, m2, m1] from the SDK is emitted as [m1, m2, m3],
                            // oldest first; a null list gives an empty list.
                            trySend(list?.map { message ->
                                message.mapToDomain()
                            }?.reversed() ?: emptyList())
                        }
                    } else {
                        close(e)
                    }
                }
            })

            awaitClose {
                trySend(emptyList())
            }
        }
    }

    override suspend fun sendTextMessage(request: SendTextMessageRequest): Flow<BaseMessageModel> = callbackFlow {
        // The current time in milliseconds serves as the id of the pending copy until the send
        // result arrives.
        val tempId = System.currentTimeMillis()

        val params = UserMessageParams().apply {
            // A null message text falls back to its default value, and attachedData is serialized
            // to a JSON string stored as the message data.
            setMessage(request.message.toDefaultValue())
            setCustomType(request.customType)
            setData(Gson().toJson(request.attachedData))
        }

        val channel = channelsByUrl[request.groupUrl]
        // sendUserMessage returns the pending message at once and calls the handler later; with an
        // unknown URL nothing is sent and the handler never runs.
        val sentMessageResponse = channel?.sendUserMessage(params, object : BaseChannel.SendUserMessageHandler {
            override fun onSent(userMessage: UserMessage?, e: SendBirdException?) {
                if (e != null) {
                    // The pending copy, marked failed, rides on the error so the caller can show it.
                    cancel(
                        e.message.toDefaultValue("Error"),
                        ChatSendFailedException(
                            e.message ?: e.toString(),
                            messagesById[tempId]?.apply { isFailed = true }
                        )
                    )
                } else if (userMessage != null) {
                    // On success the server's message is emitted in place of the pending copy.
                    trySend(userMessage.mapToDomain())
                } else {
                    // With neither an error nor a message, the pending copy stored under tempId is
                    // emitted if one exists.
                    messagesById[tempId]?.let { message ->
                        trySend(message)
                    }
                }
            }
        })

        // This runs right after sendUserMessage returns, so the pending copy is stored before the
        // handler reads it by tempId; only text messages are stored, with their id replaced by
        // tempId.
        val message = sentMessageResponse?.mapToDomain()
        if (message is TextMessageModel) {
            // Keep the pending copy under the temporary id until the send result arrives
            messagesById[tempId] = message.copy(messageId = tempId)
        }

        awaitClose { close() }
    }

    override suspend fun sendFileMessage(request: SendFileMessageRequest): Flow<ChatBaseEvent> = callbackFlow {
        // The scope, the request and this repository are passed to sendFileMessageProducer, which
        // decides what is emitted; the flow stays open until closed.
        sendFileMessageProducer(this, request, this@ChatRepositoryImpl)
        awaitClose()
    }

    override suspend fun fetchGroupChannelWithIdsUseCase(request: CreateChatGroupChannelRequest): Flow<BaseChatChannelModel> {
        return object : BaseServiceFlow<CreateChatGroupChannelResponse, String>() {

            /**
             * The service is asked for a channel between the prefixed buyer and seller ids, e.g.
             * userId "7" and sellerId "19321" become ["BUYER-7", "SELLER-19321"].
             */
            override suspend fun callService() = service.createChatGroupChannel(
                ChatGroupChannelRequest(
                    listOf(
                        getSendBirdUserId(request.userId),
                        getSendBirdServiceProviderId(request.sellerId),
                    )
                )
            )

            /**
             * A null channel URL falls back to its default value before it is passed on.
             */
            override fun mapResponse(from: CreateChatGroupChannelResponse) = from.channelUrl.toDefaultValue()

        }.execute().flatMapLatest { channelUrl ->
            fetchGroupChannelWithChannelUrl(channelUrl)
        }
    }

    override suspend fun fetchGroupChannelWithChannelUrl(channelUrl: String): Flow<BaseChatChannelModel> {
        return callbackFlow {
            GroupChannel.getChannel(channelUrl) { groupChannel, e ->
                if (e != null) {    // Error.
                    close(e)
                } else {
                    // Caching the channel here lets the URL-based calls such as fetchMessages and
                    // hideGroupChannel use it.
                    channelsByUrl[groupChannel.url] = groupChannel
                    trySend(groupChannel.mapToDomain())
                }
            }
            awaitClose()
        }
    }

    override suspend fun fetchInstallerChatToken(): Flow<ChatTokenModel> =
        object : NetworkBoundServiceFlow<FetchInstallerChatTokenResponse, ChatTokenModel, ChatTokenModel>() {

            override suspend fun callService() = service.fetchChatInstallerToken()

            // The token lives only in the chatToken field; nothing is read from a database.
            override fun loadFromDb(): ChatTokenModel? = chatToken

            // A held token is refreshed from the service each time; a missing one is fetched too,
            // since the base flow calls the service whenever loadFromDb gives null.
            override fun shouldCallService(localData: ChatTokenModel?) = chatToken != null

            override fun mapResponse(from: FetchInstallerChatTokenResponse) = from.mapToDomain()

            // The cache already holds the domain model, so the mapping is the identity.
            override fun mapEntity(from: ChatTokenModel) = from

            // Saving overwrites the shared field, which fetchChatToken reads as well.
            override fun saveToDb(model: ChatTokenModel) {
                chatToken = model
            }

        }.execute()

    override suspend fun fetchChatToken(): Flow<ChatTokenModel> =
        object : NetworkBoundServiceFlow<FetchChatTokenResponse, ChatTokenModel, ChatTokenModel>() {

            override suspend fun callService() = service.fetchChatToken()

            override fun loadFromDb(): ChatTokenModel? = chatToken

            // Same rule as the installer variant: the service is called while a token is held, and
            // also when none is held.
            override fun shouldCallService(localData: ChatTokenModel?) = chatToken != null

            override fun mapResponse(from: FetchChatTokenResponse) = from.mapToDomain()

            override fun mapEntity(from: ChatTokenModel) = from

            override fun saveToDb(model: ChatTokenModel) {
                chatToken = model
            }

        }.execute()

    /**
     * The mapped model type is nullable, so the emitted contact can be null.
     */
    override suspend fun fetchInstallerInfo(installerId: String) =
        object : BaseServiceFlow<GetInstallerInfoResponse, InstallerContactModel?>() {

            override suspend fun callService() = service.getInstallerInfo(installerId)

            override fun mapResponse(from: GetInstallerInfoResponse) = from.mapToDomain()

        }.execute()

    override suspend fun fetchAnnouncement(): Flow<GetAnnouncementModel> =
        object : BaseServiceFlow<GetAnnouncementResponse, GetAnnouncementModel>() {

            override suspend fun callService() = service.fetchAnnouncement()

            override fun mapResponse(from: GetAnnouncementResponse) = from.mapToDomain()

        }.execute()

    override suspend fun fetchQuotationDetail(request: GetQuotationRequest): Flow<QuotationDetailModel> =
        object : BaseServiceFlow<FetchQuotationDetailResponse, QuotationDetailModel>() {

            // objectId and includes are passed straight through to the service.
            override suspend fun callService() = service.fetchQuotationDetail(
                request.objectId,
                request.includes
            )

            override fun mapResponse(from: FetchQuotationDetailResponse) = from.mapToDomain()

        }.execute()

    override suspend fun registerPushNotification(): Flow<Boolean> {
        return callbackFlow {
            // Emits true once the SDK accepts the delivery option, or ends the flow with the
            // error.
            SendBird.setPushNotificationDeliveryOption(false) { e ->
                if (e != null) {    // Error.
                    close(e)
                }else {
                    trySend(true)
                }
            }
            awaitClose()
        }
    }

    override suspend fun unregisterPushToken(): Flow<Unit> {
        return callbackFlow {
            // A failed unregister logs and closes the flow with the error.
            SendBird.unregisterPushTokenForCurrentUser(SendBird.getPushToken()) { e ->
                if (e == null) {
                    trySend(Unit)
                } else {
                    e.printStackTrace()
                    close(e)
                }
            }
            awaitClose()
        }
    }

    override suspend fun addConnectionManagement(handlerId: String): Flow<Boolean> {
        return callbackFlow {
            // Collectors see a connection flag: false when reconnecting starts or fails, true when
            // reconnecting succeeds.
            SendBird.addConnectionHandler(
                handlerId,
                object : SendBird.ConnectionHandler {
                    override fun onReconnectStarted() {
                        trySend(false)
                    }

                    override fun onReconnectSucceeded() {
                        trySend(true)
                    }

                    override fun onReconnectFailed() {
                        trySend(false)
                    }

                })
            // Stopping collection removes the handler, so cancelling the flow unregisters it
            // without calling removeConnectionManagement.
            awaitClose {
                SendBird.removeConnectionHandler(handlerId)
            }
        }
    }

    override suspend fun removeConnectionManagement(handlerId: String): Flow<Boolean> {
        // The flow emits nothing; the handler is removed when it is collected.
        return flow {
            SendBird.removeConnectionHandler(handlerId);
        }
    }

    override suspend fun hideGroupChannel(groupUrl: String): Flow<Boolean> {
        return callbackFlow {
            // Only channels already cached by URL can be hidden.
            val channel = channelsByUrl[groupUrl]
            if (channel != null) {
                // Success emits true and ends the flow; an error ends it with the error.
                channel.hide(false, true) { e ->
                    if (e != null) {    // Error.
                        close(e)
                    } else {
                        trySend(true)
                        // Closing after the single true completes the flow, so collectors finish
                        // after one value.
                        close()
                    }
                }
            } else {
                // An unknown URL cancels the flow with ChatDefaultException as the cause.
                cancel("Somethings went wrong", ChatDefaultException())
            }
            awaitClose { close() }
        }
    }

    override fun updateUserInfo(name: String) {
        // The profile URL argument is null and the result callback is empty, so failures are not
        // reported to the caller.
        SendBird.updateCurrentUserInfo(name, null) { }
    }

    override suspend fun markAsRead(groupUrl: String): Flow<Boolean> {
        return flow {
            // true is emitted right away without waiting for the SDK callback, and also when the
            // URL is not cached.
            channelsByUrl[groupUrl]?.markAsRead { }

            emit(true)
        }
    }

    override fun registerPushToken(token: String) {
        // The registration result and any error are ignored.
        SendBird.registerPushTokenForCurrentUser(token) { _, _ -> }
    }

    override fun isConnected(): Boolean {
        // Only the OPEN state counts as connected; connecting or closed states return false.
        return SendBird.getConnectionState() == SendBird.ConnectionState.OPEN
    }

    override fun sendStartTyping(groupUrl: String): Flow<Unit> = flow {
        // Both typing flows emit nothing and do nothing for an uncached URL; the call happens only
        // when the flow is collected.
        channelsByUrl[groupUrl]?.startTyping()
    }

    override fun sendEndTyping(groupUrl: String): Flow<Unit> = flow {
        channelsByUrl[groupUrl]?.endTyping()
    }

    companion object {
        /**
         * "42" becomes "BUYER-42", "BUYER-42" is returned unchanged, and an installer id is never
         * prefixed.
         */
        fun getSendBirdUserId(userId: String, isInstaller: Boolean = false): String {
            if (!userId.startsWith("BUYER-") && !isInstaller) {
                return "BUYER-$userId"
            }
            return userId
        }

        /**
         * An installer "42" becomes "INTH-42" and a seller "19321" becomes "SELLER-19321"; the
         * installer check tests "INTH" without the dash, so any id starting with "INTH" is left as
         * it is.
         */
        fun getSendBirdServiceProviderId(id: String, isInstaller: Boolean = false): String {
            if (isInstaller) {
                if (!id.startsWith("INTH")) {
                    return "INTH-$id"
                }
            } else {
                if (!id.startsWith("SELLER-")) {
                    return "SELLER-$id"
                }
            }
            return id
        }

        fun convertSendBirdToDefaultServiceProviderId(id: String, isInstaller: Boolean = false): String {
            // SendBirdId = SELLER-19321
            // defaultId = 19321
            if (isInstaller) {
                if (id.startsWith("INTH")) {
                    // The "INTH-" prefix is stripped with its dash, so "INTH-42" becomes "42".
                    // Every "INTH-" substring is removed, not only the leading one.
                    return id.replace("INTH-", "")
                }
            } else {
                if (id.startsWith("SELLER-")) {
                    // Like the installer branch, this removes every "SELLER-" substring, so
                    // "SELLER-19321" becomes "19321".
                    return id.replace("SELLER-", "")
                }
            }
            // Ids without the matching prefix are returned unchanged.
            return id
        }
    }
}
