/*
 * Shows a chat's messages as RecyclerView rows of fifteen kinds. getItemViewType picks a kind from
 * the message's class and, for images, videos, files, widgets and text, from whether the sender is
 * the current user. onCreateViewHolder turns that kind into a holder already wired to the
 * constructor's callbacks, and onBindViewHolder casts the message back to the class that holder
 * takes. The three methods must stay in step, because a kind that leads to a holder whose cast
 * does not fit the message throws at bind time.
 */
package com.zalvator.app.ui.chat.window.adapter

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ImagePreviewFunction
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.chat.window.viewholder.DateMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.MeFileMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.MeImageMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.MeTextMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.MeVideoMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.MeWidgetMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.OtherFileMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.OtherImageMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.OtherTextMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.OtherVideoMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.OtherWidgetMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.ReminderMessageViewHolder
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageOrderViewHolder
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageProductViewHolder
import com.zalvator.app.ui.chat.window.viewholder.TypingMessageViewHolder
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.DateMessageModel
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.model.model.chat.message.ReminderMessageModel
import com.zalvator.model.model.chat.message.SystemMessageModel
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.model.model.chat.message.TypingMessageModel
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import java.net.URLEncoder

/**
 * The messages of one chat, newest first. The user's own messages and the other member's use
 * different rows; a message counts as the user's when its sender is currentUserId. Files open
 * through onFileClicked, links and quotations through onLinkClicked; images and videos open in the
 * chat screen's previews. No row calls onCallClicked, onSendAttachment, onPickImage or
 * onScrollToLatest.
 */
class ChatWindowAdapter(
    private val onResendFailedMessage: (BaseMessageModel) -> Unit,
    private val onFileClicked: (FileMessageModel) -> Any?,
    private val onLinkClicked: (String?) -> Unit,
    private val onCallClicked: (String?) -> Unit,
    private val onProductClicked: (String) -> Unit,
    private val onOrderClicked: (String) -> Unit,
    private val onDeleteFailedMessage: (BaseMessageModel) -> Unit,
    private val onSendAttachment: (Uri) -> Unit,
    private val onPickImage: () -> Unit,
    private val onScrollToLatest: () -> Unit,
) : ListAdapter<BaseMessageModel, RecyclerView.ViewHolder>(ChatDiffUtil()) {

    /**
     * Compared with each message's sender?.userId. While this is still null, a message with no
     * sender or no userId counts as the user's own and gets a ME_ row. The setter notifies
     * nothing, so rows already laid out keep their side when this changes.
     */
    var currentUserId: String? = null

    /**
     * The first matching branch wins, so the order of the class checks decides where a message
     * that is an instance of more than one listed class lands. A system message goes to the order
     * row only when its type is SystemMessageModel.ORDER; any other type shows as a product row.
     * Every class not listed, TextMessageModel included, falls to the text rows.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        val isMe = message.sender?.userId == currentUserId
        return when (message) {
            is DateMessageModel -> DATE
            is TypingMessageModel -> TYPING
            is ReminderMessageModel -> REMINDER
            is SystemMessageModel -> if (message.type == SystemMessageModel.ORDER) SYSTEM_ORDER else SYSTEM_PRODUCT
            is ImageMessageModel -> if (isMe) ME_IMAGE else OTHER_IMAGE
            is VideoMessageModel -> if (isMe) ME_VIDEO else OTHER_VIDEO
            is FileMessageModel -> if (isMe) ME_FILE else OTHER_FILE
            is WidgetMessageModel -> if (isMe) ME_WIDGET else OTHER_WIDGET
            else -> if (isMe) ME_TEXT else OTHER_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The local name shadows the property, hence this.onFileClicked. The wrapper drops the
        // Any? result so the lambda returns Unit.
        val onFileClicked: (FileMessageModel) -> Unit = { this.onFileClicked(it) }
        // Throws ClassCastException unless the RecyclerView's context is the ChatWindowActivity
        // itself rather than a wrapper around it.
        val activity = parent.context as ChatWindowActivity
        val onImageClicked = ImagePreviewFunction(activity)
        // A tapped video opens in the video preview screen.
        val onVideoClicked = { url: String -> activity.routable.toPreviewVideo(activity = activity, url = url) }
        // Text holders report a url and a second string; only the url is passed on.
        val onTextLinkClicked = { url: String, _: String -> onLinkClicked(url) }
        // A quotation opens on the web, signed in, at its own page.
        val onQuotationClicked = { id: String ->
            onLinkClicked(QUOTATION_URL + URLEncoder.encode("service-installation/quotation/?quotationId=$id&VIEW_QUOTATION=1&platform=android", "utf-8"))
        }
        // Only the user's own rows get the delete and resend callbacks for failed messages. The
        // else branch covers OTHER_TEXT and any id not in the companion.
        return when (viewType) {
            DATE -> DateMessageViewHolder.from(parent)
            TYPING -> TypingMessageViewHolder.from(parent)
            REMINDER -> ReminderMessageViewHolder.from(parent)
            SYSTEM_ORDER -> SystemMessageOrderViewHolder.from(parent, onOrderClicked)
            SYSTEM_PRODUCT -> SystemMessageProductViewHolder.from(parent, onProductClicked)
            ME_IMAGE -> MeImageMessageViewHolder.from(parent, onImageClicked, onDeleteFailedMessage, onResendFailedMessage)
            OTHER_IMAGE -> OtherImageMessageViewHolder.from(parent, onImageClicked)
            ME_VIDEO -> MeVideoMessageViewHolder.from(parent, onVideoClicked, onDeleteFailedMessage, onResendFailedMessage)
            OTHER_VIDEO -> OtherVideoMessageViewHolder.from(parent, onVideoClicked)
            ME_FILE -> MeFileMessageViewHolder.from(parent, onFileClicked, onDeleteFailedMessage, onResendFailedMessage)
            OTHER_FILE -> OtherFileMessageViewHolder.from(parent, onFileClicked)
            // The user's widget row takes both the file and the quotation callbacks; the other
            // member's takes only the quotation one.
            ME_WIDGET -> MeWidgetMessageViewHolder.from(parent, onFileClicked, onDeleteFailedMessage, onResendFailedMessage, onQuotationClicked)
            OTHER_WIDGET -> OtherWidgetMessageViewHolder.from(parent, onQuotationClicked)
            ME_TEXT -> MeTextMessageViewHolder.from(parent, onTextLinkClicked, onDeleteFailedMessage, onResendFailedMessage)
            else -> OtherTextMessageViewHolder.from(parent, onTextLinkClicked)
        }
    }

    /**
     * Picks the bind by the holder's class. getItemViewType sends every unlisted message class to
     * the text rows, so a message reaching them must be a TextMessageModel or the cast throws. The
     * date row receives only the message's message field.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        when (holder) {
            is DateMessageViewHolder -> holder.bind(message.message)
            is TypingMessageViewHolder -> holder.bind(message as TypingMessageModel)
            is ReminderMessageViewHolder -> holder.bind(message as ReminderMessageModel)
            is SystemMessageOrderViewHolder -> holder.bind(message as SystemMessageModel)
            is SystemMessageProductViewHolder -> holder.bind(message as SystemMessageModel)
            is MeImageMessageViewHolder -> holder.bind(message as ImageMessageModel)
            is OtherImageMessageViewHolder -> holder.bind(message as ImageMessageModel)
            is MeVideoMessageViewHolder -> holder.bind(message as VideoMessageModel)
            is OtherVideoMessageViewHolder -> holder.bind(message as VideoMessageModel)
            is MeFileMessageViewHolder -> holder.bind(message as FileMessageModel)
            is OtherFileMessageViewHolder -> holder.bind(message as FileMessageModel)
            is MeWidgetMessageViewHolder -> holder.bind(message as WidgetMessageModel)
            is OtherWidgetMessageViewHolder -> holder.bind(message as WidgetMessageModel)
            is MeTextMessageViewHolder -> holder.bind(message as TextMessageModel)
            is OtherTextMessageViewHolder -> holder.bind(message as TextMessageModel)
        }
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. They must stay distinct,
     * because RecyclerView pools holders by this number.
     */
    companion object {
        const val DATE = 0
        const val TYPING = 1
        const val REMINDER = 2
        const val SYSTEM_ORDER = 3
        const val SYSTEM_PRODUCT = 4
        const val ME_TEXT = 5
        const val OTHER_TEXT = 6
        const val ME_IMAGE = 7
        const val OTHER_IMAGE = 8
        const val ME_VIDEO = 9
        const val OTHER_VIDEO = 10
        const val ME_FILE = 11
        const val OTHER_FILE = 12
        const val ME_WIDGET = 13
        const val OTHER_WIDGET = 14
        /**
         * Ends in a redirect parameter. onQuotationClicked appends the quotation path URL-encoded,
         * so for quotationId 42 the inner ?quotationId=42&… becomes %3FquotationId%3D42%26… and
         * stays one value of that parameter.
         */
        const val QUOTATION_URL =
            "https://marketplace.example/shared-auth-backend/v1/login/web/installer-buyer?redirectUrl=https://marketplace.example/"
    }
}
