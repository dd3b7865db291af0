/*
 * Holds the chat screens' state as LiveData and drives the chat use cases. Each public call
 * launches a coroutine in scope that collects one use case flow and writes the result into a
 * matching mutable LiveData. Many of these writes happen in collector helper classes that receive
 * this object. Connection work (connecting, handler registration, subscription and channel-list
 * paging) runs under connectionJob, so disconnectChat can cancel all of it in one step. Every
 * message edit reads messages.value, builds a new list and posts it, and edits that add messages
 * rebuild the date rows. All send calls and markAsRead return without effect until a selected
 * channel has a URL.
 */
package com.zalvator.app.ui.chat.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.chat.ConnectionSendFileRequest
import com.zalvator.data.data.remote.chat.SendFileMessageRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.common.exception.ChatSendFailedException
import com.zalvator.domain.usecase.chat.AddConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.ConnectChatServerUseCase
import com.zalvator.domain.usecase.chat.CreateConnectionChatUseCase
import com.zalvator.domain.usecase.chat.FetchAllUnreadCountUseCase
import com.zalvator.domain.usecase.chat.FetchAnnouncementUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithChannelUrlUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithSellerIdUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.FetchInstallerInfoUseCase
import com.zalvator.domain.usecase.chat.FetchMessagesUseCase
import com.zalvator.domain.usecase.chat.FetchMoreGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.HideGroupChannelUseCase
import com.zalvator.domain.usecase.chat.MarkAsReadUseCase
import com.zalvator.domain.usecase.chat.QuotationDetailUseCase
import com.zalvator.domain.usecase.chat.RegisterNotificationChatUseCase
import com.zalvator.domain.usecase.chat.RemoveConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.SendFileMessageUseCase
import com.zalvator.domain.usecase.chat.SendTextMessageUseCase
import com.zalvator.domain.usecase.chat.SendTypingEventUseCase
import com.zalvator.domain.usecase.chat.SubscribeChatUseCase
import com.zalvator.domain.usecase.chat.UnsubscribeChatUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailRePaymentUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toChatDate
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.event.ChatUploadedEvent
import com.zalvator.model.model.chat.event.ChatUploadingEvent
import com.zalvator.model.model.chat.message.BaseFileMessageModel
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.DateMessageModel
import com.zalvator.model.model.chat.message.SystemMessageModel
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.model.model.chat.user.ChatUserModel
import com.zalvator.model.model.chat.user.getCallInitiatedProperties
import com.zalvator.model.model.chat.user.getChatDeletedProperties
import com.zalvator.model.model.chat.user.getChatInitiatedProperties
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.profile.ProfileModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The chat screens' state: the connection, the channel list, the open channel's messages and the
 * product or order preview. Messages are kept newest first, with a date row after each day.
 */
class ChatViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val appPreference: AppPreference,
    internal val profileUseCase: GetProfileUseCase,
    private val connectChatServerUseCase: ConnectChatServerUseCase,
    private val fetchGroupChannelWithSellerIdUseCase: FetchGroupChannelWithSellerIdUseCase,
    internal val subscribeChatUseCase: SubscribeChatUseCase,
    private val unsubscribeChatUseCase: UnsubscribeChatUseCase,
    internal val addConnectionManagementUseCase: AddConnectionManagementUseCase,
    private val removeConnectionManagementUseCase: RemoveConnectionManagementUseCase,
    internal val fetchMessagesUseCase: FetchMessagesUseCase,
    private val fetchGroupChannelsUseCase: FetchGroupChannelsUseCase,
    internal val fetchGroupChannelWithChannelUrlUseCase: FetchGroupChannelWithChannelUrlUseCase,
    internal val getProductUseCase: GetProductUseCase,
    internal val getOrderDetailRePaymentUseCase: GetOrderDetailRePaymentUseCase,
    internal val sendTextMessageUseCase: SendTextMessageUseCase,
    private val sendFileMessageUseCase: SendFileMessageUseCase,
    private val markAsReadUseCase: MarkAsReadUseCase,
    private val hideGroupChannelUseCase: HideGroupChannelUseCase,
    private val fetchAllUnreadCountUseCase: FetchAllUnreadCountUseCase,
    internal val sendTypingEventUseCase: SendTypingEventUseCase,
    private val registerNotificationChatUseCase: RegisterNotificationChatUseCase,
    internal val quotationDetailUseCase: QuotationDetailUseCase,
    private val createConnectionChatUseCase: CreateConnectionChatUseCase,
    internal val fetchInstallerInfoUseCase: FetchInstallerInfoUseCase,
    private val fetchAnnouncementUseCase: FetchAnnouncementUseCase,
    private val fetchMoreGroupChannelsUseCase: FetchMoreGroupChannelsUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ChatViewModel(postTrackAnalyticsUseCase), ChatViewModel.Input {

    // The view model is its own Input, so callers reach these methods through input.
    override val input: Input
        get() = this

    // Written by this class and its collector helpers; screens observe only the read-only views
    // below.
    internal val mutableFetchMessageQuotation = MutableLiveData<List<BaseMessageModel>>()
    internal val mutableProductPreview = MutableLiveData<ProductModel?>()
    internal val mutableOrderPreview = MutableLiveData<MobileOrderDetailModel?>()
    internal val mutableChatParticipant = MutableLiveData<ChatUserModel?>()
    internal val mutableAnnouncementContent = MutableLiveData<GetAnnouncementModel>()
    internal val mutableAllUnreadCount = MutableLiveData<Int>()
    internal val mutableGroupChannels = MutableLiveData<List<BaseChatChannelModel>>()
    internal val mutableSelectedGroupChannel = MutableLiveData<BaseChatChannelModel?>()
    internal val mutableMessages = MutableLiveData<List<BaseMessageModel>>()
    internal val mutableReadMessages = MutableLiveData<List<BaseMessageModel>>()
    internal val mutableShowLoadingView = MutableLiveData<Boolean>()
    internal val mutableInstallerContent = MutableLiveData<InstallerContactModel?>()
    internal val mutableIsInstaller = MutableLiveData<Boolean?>()
    internal val mutableChatUser = MutableLiveData<ChatUserModel?>()
    internal val mutableShowAnnouncementCloseInstallerChat = MutableLiveData<Boolean>()
    internal val mutableProfile = MutableLiveData<ProfileModel>()
    internal val mutableOnConnectError = MutableLiveData<Throwable>()
    internal val mutableEventConnectStatus = MutableLiveData<String>()
    internal val mutableEventRefreshMessageId = MutableLiveData<Long>()
    internal val mutableEventNewMessage = MutableLiveData<Boolean>()
    internal val mutableDefaultPage = MutableLiveData<Int?>()

    // Each view is the same object as its mutable field, so a post there is seen here.
    override val fetchMessageQuotation: LiveData<List<BaseMessageModel>> = mutableFetchMessageQuotation
    override val productPreview: LiveData<ProductModel?> = mutableProductPreview
    override val orderPreview: LiveData<MobileOrderDetailModel?> = mutableOrderPreview
    override val chatParticipant: LiveData<ChatUserModel?> = mutableChatParticipant
    override val announcementContent: LiveData<GetAnnouncementModel> = mutableAnnouncementContent
    override val allUnreadCount: LiveData<Int> = mutableAllUnreadCount
    override val groupChannels: LiveData<List<BaseChatChannelModel>> = mutableGroupChannels
    override val selectedGroupChannel: LiveData<BaseChatChannelModel?> = mutableSelectedGroupChannel
    override val messages: LiveData<List<BaseMessageModel>> = mutableMessages
    override val showLoadingView: LiveData<Boolean> = mutableShowLoadingView
    override val installerContent: LiveData<InstallerContactModel?> = mutableInstallerContent
    override val isInstaller: LiveData<Boolean?> = mutableIsInstaller
    override val chatUser: LiveData<ChatUserModel?> = mutableChatUser
    override val showAnnouncementCloseInstallerChat: LiveData<Boolean> = mutableShowAnnouncementCloseInstallerChat
    override val profile: LiveData<ProfileModel> = mutableProfile
    override val onConnectError: LiveData<Throwable> = mutableOnConnectError
    override val eventConnectStatus: LiveData<String> = mutableEventConnectStatus
    override val eventRefreshMessageId: LiveData<Long> = mutableEventRefreshMessageId
    override val eventNewMessage: LiveData<Boolean> = mutableEventNewMessage
    override val defaultPage: LiveData<Int?> = mutableDefaultPage

    /** The channel list as last shown, kept so an empty page does not wipe it. */
    internal var currentGroupChannels: List<BaseChatChannelModel> = emptyList()
    // Set by setDefaultPage and returned by getDefaultChannelUrl; clearDefaultChannelUrl resets
    // only the URL, not isDefaultInstaller.
    private var defaultChannelUrl: String? = null
    private var isDefaultInstaller = false

    /** The chat SDK keys its handlers by this name; subscribe and unsubscribe use the same one. */
    private val handlerId get() = scope::class.java.name

    // Null until a channel is selected; markAsRead and every send method return early on null.
    private val channelUrl get() = selectedGroupChannel.value?.url

    /**
     * Parent of the connection's collectors, whose flows stay open while connected;
     * disconnectChat ends them all.
     */
    private var connectionJob = SupervisorJob(scope.coroutineContext[Job])

    // The installer flag is posted before the connection is created. Each emission of the creation
    // flow starts the connection, and then either checks the installer feature flag or registers
    // handlers and subscribes. An error in creation goes to ErrorPostingCatchHandler and ends that
    // flow.
    override fun connectChat(isInstaller: Boolean) {
        mutableIsInstaller.postValue(isInstaller)
        scope.launch(connectionJob) {
            createConnectionChatUseCase.execute(isInstaller)
                .flowOn(internalCoroutineContext)
                .catch(ErrorPostingCatchHandler(this@ChatViewModelImpl))
                .collect {
                    // connect launches its own coroutine, so the steps below start without waiting
                    // for the server connection.
                    connect(isInstaller)
                    if (isInstaller) {
                        // A closed installer chat only shows its notice; otherwise it connects as
                        // the seller chat does.
                        getFeatureFlagUseCase.execute(FeatureFlag.ShowAnnouncementInstallerChat())
                            .filterNotNull()
                            .flowOn(internalCoroutineContext)
                            .catch(EmitFalseFlow())
                            .collect(ConnectionStateCollector(this@ChatViewModelImpl))
                    } else {
                        // Seller chat: handlers are registered with isInstaller false before
                        // subscribing.
                        addConnectionManagement(false)
                        subscribeChat()
                    }
                }
        }
    }

    // Null users are dropped. Each user is handed to UserModelCollector, and any error goes to
    // ErrorPostingCatchHandler. Because the flow runs under connectionJob, disconnectChat stops
    // it.
    override fun connect(isInstaller: Boolean) {
        scope.launch(connectionJob) {
            connectChatServerUseCase.execute(isInstaller)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .onStart(PostTrueCollector(this@ChatViewModelImpl))
                .catch(ErrorPostingCatchHandler(this@ChatViewModelImpl))
                .collect(UserModelCollector(this@ChatViewModelImpl))
        }
    }

    override fun addConnectionManagement(isInstaller: Boolean) {
        scope.launch(connectionJob) {
            // flowOf(Unit) emits once, so AddConnectionFlatMapLatest runs once and transformLatest
            // never cancels anything. The empty collect only drives the flow.
            flowOf(Unit).transformLatest(AddConnectionFlatMapLatest(this@ChatViewModelImpl, scope, isInstaller)).collect()
        }
    }

    // Runs in scope rather than connectionJob, so the cancel in disconnectChat right after this
    // call does not stop it.
    override fun removeConnectionManagement() {
        scope.launch {
            removeConnectionManagementUseCase.execute(handlerId)
                .catch(IgnoreErrorFlowHandler())
                .collect(RemoveConnectionManagementSuccessCollector())
        }
    }

    override fun subscribeChat() {
        scope.launch(connectionJob) {
            // Subscription waits for the profile: each non-null profile starts
            // SubscribeChatCollector. A profile error is ignored, so no subscription happens in
            // that case.
            profileUseCase.execute(Unit)
                .filterNotNull()
                .catch(IgnoreErrorFlowHandler())
                .collect(SubscribeChatCollector(this@ChatViewModelImpl, scope))
        }
    }

    // Like removeConnectionManagement, this is launched outside connectionJob so that
    // disconnectChat can still run it.
    override fun unsubscribeChat() {
        scope.launch {
            unsubscribeChatUseCase.execute(handlerId)
                .catch(IgnoreErrorFlowHandler())
                .collect(UnsubscribeChatSuccessCollector())
        }
    }

    // Unsubscribing and removing handlers are launched first, in scope. Then the job is cancelled,
    // which ends every collector launched under it.
    override fun disconnectChat() {
        unsubscribeChat()
        removeConnectionManagement()
        connectionJob.cancel()
        // A cancelled Job can't be reused: anything launched under it would start cancelled. A
        // fresh SupervisorJob under scope's Job lets later connect calls run. It still ends with
        // the scope, and one child's failure does not cancel its siblings.
        connectionJob = SupervisorJob(scope.coroutineContext[Job])
    }

    override fun registerChatNotification() {
        scope.launch {
            // Fire and forget: errors are ignored and nothing is posted.
            registerNotificationChatUseCase.execute(Unit)
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect()
        }
    }

    override fun fetchAllUnreadCount() {
        scope.launch {
            // Null counts are dropped; on error the last posted count stays.
            fetchAllUnreadCountUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect { mutableAllUnreadCount.postValue(it) }
        }
    }

    override fun fetchAnnouncement(isInstaller: Boolean) {
        // Only the installer chat carries an announcement banner.
        if (!isInstaller) return
        scope.launch {
            fetchAnnouncementUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect { mutableAnnouncementContent.postValue(it) }
        }
    }

    override fun fetchGroupChannelWithChannelUrl(channelUrl: String, isInstaller: Boolean) {
        // Launched in scope, not connectionJob, so disconnectChat does not stop it.
        scope.launch { fetchGroupChannelWithChannelUrlAction(channelUrl, isInstaller) }
    }

    override fun fetchGroupChannelWithSellerId(sellerId: String) {
        scope.launch {
            // Loading is shown on start. onCompletion comes before catch, so loading is hidden
            // whether the flow ends, fails or is cancelled; then the error is posted.
            fetchGroupChannelWithSellerIdUseCase.execute(sellerId)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .onStart(PostTrueCollector(this@ChatViewModelImpl))
                .onCompletion(PostFalseOnCompletion(this@ChatViewModelImpl))
                .catch(ErrorPostingCatchHandler(this@ChatViewModelImpl))
                .collect(FetchGroupChannelWithSellerIdCollector(this@ChatViewModelImpl, sellerId))
        }
    }

    override fun fetchGroupChannelsPagination() {
        scope.launch(connectionJob) {
            // Loads the first page of at most GROUP_CHANNEL_LIMIT (20) channels under
            // connectionJob. On error PostFalseOnError handles it, and on success loading is
            // cleared before each page is handed over.
            fetchGroupChannelsUseCase.execute(GROUP_CHANNEL_LIMIT)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .onStart(PostTrueCollector(this@ChatViewModelImpl))
                .catch(PostFalseOnError(this@ChatViewModelImpl))
                .collect {
                    mutableShowLoadingView.postValue(false)
                    // A new collector is made for each page and called directly, so the loading
                    // flag is posted before the page is handled.
                    FetchGroupChannelsPaginationCollector(this@ChatViewModelImpl).emit(it)
                }
        }
    }

    override fun fetchMoreGroupChannels() {
        scope.launch(connectionJob) {
            // Errors are ignored, so a failed next page leaves the list as it is.
            fetchMoreGroupChannelsUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect(FetchMoreGroupChannelsCollector(this@ChatViewModelImpl))
        }
    }

    override fun fetchMessagesPagination(groupUrl: String, page: Int) {
        scope.launch { fetchMessagesPaginationAction(groupUrl, page) }
    }

    override fun fetchPreviewProductDetail(productId: String) {
        scope.launch {
            // Null products and errors are dropped; only a found product reaches
            // FetchPreviewProductDetailCollector.
            getProductUseCase.execute(com.zalvator.data.data.remote.product.detail.GetProductRequest(productId))
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect(FetchPreviewProductDetailCollector(this@ChatViewModelImpl))
        }
    }

    override fun fetchPreviewOrderDetail(orderNo: String) {
        scope.launch {
            getOrderDetailRePaymentUseCase.execute(orderNo)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect(FetchPreviewOrderDetailCollector(this@ChatViewModelImpl))
        }
    }

    override fun fetchQuotationDetail(list: List<BaseMessageModel>) {
        scope.launch { FetchQuotationDetailCoroutine(this@ChatViewModelImpl, list).run() }
    }

    // The row is removed locally at once, before the hide request finishes, and a failed hide
    // posts the error without restoring the row. This method uses value =, so it must be called on
    // the main thread.
    override fun hideGroupChannelUseCase(groupChannelUrl: String) {
        scope.launch {
            hideGroupChannelUseCase.execute(groupChannelUrl)
                .flowOn(internalCoroutineContext)
                .catch(ErrorPostingCatchHandler(this@ChatViewModelImpl))
                .collect()
        }
        // For example, with channels [a, b, c], hiding b leaves [a, c]; an unknown URL leaves the
        // list unchanged.
        currentGroupChannels = currentGroupChannels.filter { it.url != groupChannelUrl }
        mutableGroupChannels.value = currentGroupChannels
    }

    override fun markAsRead() {
        val url = channelUrl ?: return
        scope.launch {
            // Emits nothing to the screen; MarkAsReadSuccessCollector receives the result and
            // errors are dropped.
            markAsReadUseCase.execute(url)
                .flowOn(internalCoroutineContext)
                .catch(IgnoreErrorFlowHandler())
                .collect(MarkAsReadSuccessCollector())
        }
    }

    override fun sendTypingEvent(isTyping: Boolean) {
        val url = channelUrl ?: return
        scope.launch { SendTypingEventAction(this@ChatViewModelImpl, url, isTyping)() }
    }

    override fun sendTextMessage(message: String) {
        val url = channelUrl ?: return
        scope.launch { SendTextMessageCoroutine(this@ChatViewModelImpl, url, message).run() }
    }

    override fun sendOrderSystemMessage(orderDetail: MobileOrderDetailModel, shipmentId: String?) {
        val url = channelUrl ?: return
        scope.launch { SendOrderSystemMessageCoroutine(this@ChatViewModelImpl, url, orderDetail, shipmentId).run() }
    }

    override fun sendProductSystemMessage(product: ProductModel) {
        val url = channelUrl ?: return
        scope.launch { SendProductSystemMessageAction(this@ChatViewModelImpl, url, product)() }
    }

    /**
     * The pending file shows at once with its upload progress and is swapped for the sent message
     * when the upload ends; a failed upload stays in the list marked failed.
     */
    override fun sendFileMessage(isInstaller: Boolean, imageUri: Uri, file: File, mimeType: String) {
        // The URL is read once here, so the upload keeps going to this channel even if another
        // channel is selected meanwhile.
        val url = channelUrl ?: return
        scope.launch {
            sendFileMessageUseCase.execute(
                ConnectionSendFileRequest(isInstaller, SendFileMessageRequest(url, uri = imageUri, file = file, mimeType = mimeType))
            )
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { e ->
                    error.postValue(e)
                    (e.cause as? ChatSendFailedException)?.chatMessage?.let { replaceMessage(it) }
                }
                .collect { event ->
                    when (event) {
                        is ChatUploadingEvent -> (event.message as? BaseFileMessageModel)?.let {
                            // The pending copy is changed in place. replaceMessage swaps its row
                            // by id, or puts it on top on the first progress event.
                            it.isUploading = true
                            it.progressPercent = event.progressPercent
                            replaceMessage(it)
                        }
                        is ChatUploadedEvent -> {
                            // The pending row is removed before the sent message is added. Both
                            // posts build on the same messages.value, and the requestId rule in
                            // withDateSeparators keeps the message from showing twice.
                            event.tempMessage?.let(::removeMessage)
                            event.message?.let(::prependMessageWithDateSeparator)
                        }
                    }
                    // Posted after every event, including each progress step, not only when the
                    // send finishes.
                    mutableEventNewMessage.postValue(true)
                }
        }
    }

    override fun removeMessage(message: BaseMessageModel) {
        // A row is removed only when both its id and its class match, so a row of another type
        // with the same id stays.
        mutableMessages.postValue(messages.value.orEmpty().filterNot { it.messageId == message.messageId && it.javaClass == message.javaClass })
    }

    override fun clearPreview() {
        // Uses value =, so it must be called on the main thread; the same holds for
        // clearDefaultTab and setDefaultPage.
        mutableProductPreview.value = null
        mutableOrderPreview.value = null
    }

    override fun clearDefaultTab() {
        mutableDefaultPage.value = null
    }

    override fun clearDefaultChannelUrl() {
        defaultChannelUrl = null
    }

    // first is whether the default tab is the installer chat; second is the URL to open, which is
    // null after clearDefaultChannelUrl.
    override fun getDefaultChannelUrl(): Pair<Boolean, String?> = Pair(isDefaultInstaller, defaultChannelUrl)

    override fun setDefaultPage(tab: ChatNavigationTab, channelUrl: String?) {
        defaultChannelUrl = channelUrl
        isDefaultInstaller = tab == ChatNavigationTab.CHAT_INSTALLER
        // The page index is the tab's ordinal, so reordering ChatNavigationTab changes which page
        // opens.
        mutableDefaultPage.value = tab.ordinal
    }

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        scope.launch {
            // The request runs on the io dispatcher; errors are ignored.
            addPageEntryPointUseCase(AddPageEntryPointUseCase.Request(pageDetail), coroutineDispatcherProvider.io)
                .catch(IgnoreErrorFlowHandler())
                .collect()
        }
    }

    override fun eventChatIconClick() {
        // Stores the current entry point, which eventChatInitiated later sends as the chat's entry
        // point.
        AnalyticsEventHelper.chatListEventEntryPoint = AnalyticsEventHelper.eventEntryPoint
    }

    override fun eventChatInitiated(previewProductId: String?, previewOrderNo: String?, isInstaller: Boolean) {
        // Without a known participant no event is sent.
        val participant = chatParticipant.value ?: return
        sendEvent(
            EVENT_CHAT_INITIATED,
            participant.getChatInitiatedProperties(
                participant.userId, previewProductId, previewOrderNo, AnalyticsEventHelper.chatListEventEntryPoint, isInstaller
            )
        )
    }

    override fun eventChatCallInitiated(isInstaller: Boolean) {
        val participant = chatParticipant.value ?: return
        // Sent with the participant's own user id, like the other two chat events.
        sendEvent(AnalyticsEventHelper.EventName.EVENT_CALL_INITIATED, participant.getCallInitiatedProperties(participant.userId, isInstaller))
    }

    override fun eventChatDeleted(groupChannel: BaseChatChannelModel) {
        // Picks the other member the same way the list row does. If chatUser is unknown, the first
        // member is taken; if there is no member, nothing is sent.
        val currentUserId = chatUser.value?.userId
        val participant = groupChannel.members?.firstOrNull { it.userId != currentUserId } ?: return
        sendEvent(EVENT_CHAT_DELETED, participant.getChatDeletedProperties(participant.userId))
    }

    /** Appends an older page below the loaded messages. */
    internal fun addMessages(messages: List<Any>) {
        // Date rows are stripped and then rebuilt over the whole list, so a day split across two
        // pages gets a single date row, placed after its oldest message. Items that are not
        // BaseMessageModel are dropped.
        mutableMessages.postValue(withDateSeparators(this.messages.value.orEmpty().filterNot { it is DateMessageModel } + messages.filterIsInstance<BaseMessageModel>()))
    }

    /** Puts a new message on top, the newest end. */
    internal fun prependMessageWithDateSeparator(message: BaseMessageModel) {
        // Stripping the old date rows before rebuilding means a message from a new day gets its
        // own date row above the previous day's messages.
        mutableMessages.postValue(withDateSeparators(listOf(message) + messages.value.orEmpty().filterNot { it is DateMessageModel }))
    }

    /** Puts a row on top without a date row, as the typing row is. */
    internal fun prependMessages(message: BaseMessageModel) {
        // Date rows are neither removed nor rebuilt here, and the row is not deduplicated.
        mutableMessages.postValue(listOf(message) + messages.value.orEmpty())
    }

    internal fun replaceMessageIdWithNewMessage(messageId: Long, message: BaseMessageModel) {
        // Every row with that id is replaced in its position; if none matches, the same list is
        // posted again.
        mutableMessages.postValue(messages.value.orEmpty().map { if (it.messageId == messageId) message else it })
    }

    /** Replaces the row of the same message, or puts the message on top when it is not shown yet. */
    private fun replaceMessage(message: BaseMessageModel) {
        // Matching here uses the id alone, unlike removeMessage, which also checks the class.
        if (messages.value.orEmpty().any { it.messageId == message.messageId }) {
            replaceMessageIdWithNewMessage(message.messageId, message)
        } else {
            prependMessageWithDateSeparator(message)
        }
    }

    /** Moves the channel of a new message to the top of the channel list. */
    internal fun updateGroupChannels(channel: BaseChatChannelModel) {
        // A channel already in the list moves to the top, and a new one is added on top. For
        // example, with [a, b, c], an update to c gives [c, a, b].
        currentGroupChannels = listOf(channel) + currentGroupChannels.filter { it.url != channel.url }
        mutableGroupChannels.postValue(currentGroupChannels)
    }

    /**
     * Product and order previews arrive with only their id; each is filled in from its detail, and
     * quotation widgets get their quotation.
     */
    internal fun filterMessageToFetchPreviewDetail(messages: List<Any>) {
        // Each system message's fetch is awaited before the next one starts. suspendCoroutine
        // parks this coroutine until the sync helper resumes the continuation; it must resume
        // exactly once, or this loop hangs or throws. A null result keeps the old data.
        scope.launch {
            // Messages that are not SystemMessageModel are skipped here but still reach the
            // quotation step at the end.
            messages.filterIsInstance<SystemMessageModel>().forEach { message ->
                when (val data = message.data) {
                    is ProductModel -> data.objectId?.let { id ->
                        message.data = suspendCoroutine<ProductModel?> { cont -> scope.launch { syncFetchProductDetailFlow(id, cont) } } ?: data
                    }
                    is MobileOrderDetailModel -> data.orderNo?.let { orderNo ->
                        message.data = suspendCoroutine<Any?> { cont -> scope.launch { syncFetchOrderDetailFlow(orderNo, cont) } } ?: data
                    }
                }
                // Posted for every system message, including ones whose data is neither a product
                // nor an order or has no id.
                mutableEventRefreshMessageId.postValue(message.messageId)
            }
            // Quotation details are fetched only after every preview fetch above has returned.
            FetchQuotationDetailCoroutine(this@ChatViewModelImpl, messages.filterIsInstance<BaseMessageModel>()).run()
        }
    }

    /**
     * Newest first, with a date row after the last (oldest) message of each day. Each message shows once:
     * the newer of two rows with its requestId (a file's pending copy) or its id (a page loaded again) stays,
     * as the list posted on a send can still hold the pending copy that the same send's removal dropped.
     */
    private fun withDateSeparators(rows: List<BaseMessageModel>): List<BaseMessageModel> {
        // The key is requestId, or messageId when requestId is null. distinctBy keeps the first
        // row for each key, which in a newest-first list is the newer one.
        val list = rows.distinctBy { it.requestId ?: it.messageId }
        // Locale.ENGLISH keeps the day string in ASCII digits, so toLong below can parse it.
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val result = ArrayList<BaseMessageModel>()
        list.forEachIndexed { index, message ->
            result.add(message)
            // A message whose time can't be turned into a chat date gets no date row of its own.
            val day = message.createdAt?.toChatDate()?.let(dayFormat::format)
            val nextDay = list.getOrNull(index + 1)?.createdAt?.toChatDate()?.let(dayFormat::format)
            // The last message has no next message, so nextDay is null and the oldest day always
            // gets a date row. A message followed by one with an unreadable date also gets one.
            if (day != null && day != nextDay) {
                // The id is minus the day as a number, so each day has its own id. The text is the
                // raw createdAt of that day's oldest message, which is never null here because day
                // was found.
                result.add(DateMessageModel(messageId = -day.toLong(), message = message.createdAt.orEmpty()))
            }
        }
        return result
    }

    companion object {
        /**
         * Page size for fetchGroupChannelsPagination.
         */
        const val GROUP_CHANNEL_LIMIT = 20
        /**
         * The event names sent by eventChatInitiated and eventChatDeleted.
         */
        const val EVENT_CHAT_INITIATED = "Chat Initiated"
        const val EVENT_CHAT_DELETED = "Chat Deleted"
    }
}
