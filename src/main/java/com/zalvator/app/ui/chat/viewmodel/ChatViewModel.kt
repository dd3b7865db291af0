/*
 * Declares the contract a chat screen's view model must fulfil, and adds no behaviour of its own.
 * Screens send commands through the nested Input interface and observe results through the
 * abstract LiveData properties. Concrete subclasses decide how each command updates those streams,
 * so the only link between a call and an observed value is their implementation. The constructor
 * passes the analytics use case straight to BaseViewModel, so every subclass must supply it.
 */
package com.zalvator.app.ui.chat.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.model.model.chat.user.ChatUserModel
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.profile.ProfileModel
import java.io.File

abstract class ChatViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * Commands are grouped in one interface so a screen holds a single input reference. Several
     * take isInstaller, so callers must know which kind of chat they are in before calling.
     */
    interface Input {
        fun sendTypingEvent(isTyping: Boolean)
        fun registerChatNotification()
        fun connect(isInstaller: Boolean)
        fun eventChatIconClick()
        /**
         * Product id and order number are both nullable, so a chat can start with either preview,
         * both, or neither.
         */
        fun eventChatInitiated(
            previewProductId: String?,
            previewOrderNo: String?,
            isInstaller: Boolean
        )

        fun eventChatCallInitiated(isInstaller: Boolean)
        fun fetchAllUnreadCount()
        fun fetchAnnouncement(isInstaller: Boolean)
        fun fetchGroupChannelWithChannelUrl(channelUrl: String, isInstaller: Boolean)
        fun fetchGroupChannelWithSellerId(sellerId: String)
        fun fetchGroupChannelsPagination()
        /**
         * Takes an explicit page index along with the channel URL, unlike
         * fetchGroupChannelsPagination and fetchMoreGroupChannels, which take no paging argument.
         */
        fun fetchMessagesPagination(groupUrl: String, page: Int)
        fun fetchMoreGroupChannels()
        fun fetchPreviewProductDetail(productId: String)
        fun fetchPreviewOrderDetail(orderNo: String)
        fun fetchQuotationDetail(list: List<BaseMessageModel>)
        fun hideGroupChannelUseCase(groupChannelUrl: String)
        fun addConnectionManagement(isInstaller: Boolean)
        fun removeConnectionManagement()
        fun clearDefaultTab()
        fun clearDefaultChannelUrl()
        fun connectChat(isInstaller: Boolean)
        fun eventChatDeleted(groupChannel: BaseChatChannelModel)
        fun addPageEntryPoint(pageDetail: PageDetail)
        fun disconnectChat()
        fun markAsRead()
        fun sendOrderSystemMessage(orderDetail: MobileOrderDetailModel, shipmentId: String?)
        fun sendProductSystemMessage(product: ProductModel)
        fun clearPreview()
        /**
         * Returns whether the default chat is an installer chat, and its channel URL, null when
         * none is pending.
         */
        fun getDefaultChannelUrl(): Pair<Boolean, String?>
        /**
         * channelUrl defaults to null, so a tab can be chosen without naming a channel.
         */
        fun setDefaultPage(tab: ChatNavigationTab, channelUrl: String? = null)
        fun sendTextMessage(message: String)
        /**
         * Receives the image as both a Uri and a File, together with a MIME type, so callers must
         * supply all three.
         */
        fun sendFileMessage(isInstaller: Boolean, imageUri: Uri, file: File, mimeType: String)
        fun removeMessage(message: BaseMessageModel)
        fun subscribeChat()
        fun unsubscribeChat()
    }

    /**
     * Each subclass provides its own Input implementation. The outputs below are read-only
     * LiveData, so any mutable backing state belongs to the subclass.
     */
    abstract val input: Input
    abstract val fetchMessageQuotation: LiveData<List<BaseMessageModel>>
    abstract val productPreview: LiveData<ProductModel?>
    abstract val orderPreview: LiveData<MobileOrderDetailModel?>
    abstract val chatParticipant: LiveData<ChatUserModel?>
    abstract val announcementContent: LiveData<GetAnnouncementModel>
    abstract val allUnreadCount: LiveData<Int>
    abstract val groupChannels: LiveData<List<BaseChatChannelModel>>
    abstract val selectedGroupChannel: LiveData<BaseChatChannelModel?>
    abstract val messages: LiveData<List<BaseMessageModel>>
    abstract val showLoadingView: LiveData<Boolean>
    abstract val installerContent: LiveData<InstallerContactModel?>
    abstract val isInstaller: LiveData<Boolean?>
    abstract val chatUser: LiveData<ChatUserModel?>
    abstract val showAnnouncementCloseInstallerChat: LiveData<Boolean>
    abstract val profile: LiveData<ProfileModel>
    abstract val onConnectError: LiveData<Throwable>
    abstract val eventConnectStatus: LiveData<String>
    abstract val eventRefreshMessageId: LiveData<Long>
    abstract val eventNewMessage: LiveData<Boolean>
    /**
     * Typed as a nullable Int while setDefaultPage takes a ChatNavigationTab, so observers receive
     * a number rather than the tab itself. Null is a valid value.
     */
    abstract val defaultPage: LiveData<Int?>
}
