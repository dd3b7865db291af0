/*
 * Binds an outgoing text chat message into its row: the time, the read mark, HTML-formatted text
 * with tappable links, a link preview, long-press copy and the failed-send controls. The from()
 * factory inflates the layout and builds the holder, and bind() is then called for each message
 * shown in it. The only state kept across binds is previewJob, so each bind can cancel the preview
 * load started by the one before.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvator.app.databinding.ItemChatTextMessageMeBinding
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.style.util.extension.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class MeTextMessageViewHolder(
    val binding: ItemChatTextMessageMeBinding,
    internal val onLinkClicked: ((String, String) -> Unit)? = null,
    private val onDeleteFailedMessage: ((BaseMessageModel) -> Unit)? = null,
    private val onResendFailedMessage: ((BaseMessageModel) -> Unit)? = null,
) : BaseMeMessageViewHolder(binding.root) {
    /**
     * This scope is never cancelled; each bind cancels the earlier preview load so it cannot
     * fill a holder that was rebound to another message.
     */
    private val normalScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the preview load of the latest bind, so the next bind can cancel it before starting
     * its own.
     */
    private var previewJob: Job? = null

    companion object {
        fun from(
            parent: ViewGroup,
            onLinkClicked: ((String, String) -> Unit)? = null,
            onDeleteFailedMessage: ((BaseMessageModel) -> Unit)?,
            onResendFailedMessage: ((BaseMessageModel) -> Unit)?,
        ): MeTextMessageViewHolder {
            val binding = ItemChatTextMessageMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeTextMessageViewHolder(binding, onLinkClicked, onDeleteFailedMessage, onResendFailedMessage)
        }
    }

    fun bind(textMessage: TextMessageModel) {
        binding.apply {
            // Formats the creation time in 24-hour form, so 2:05 PM shows as 14:05.
            tvTimestamp.text = textMessage.createdAt?.toDate()?.display("HH:mm").toDefaultValue()
            tvRead.isVisible = textMessage.isRead
            tvMessage.text = setHtmlTextSpan(textMessage.message)
            // Runs after the HTML text is set and adds link spans to it for every kind Linkify.ALL
            // covers, such as web addresses, emails and phone numbers.
            Linkify.addLinks(tvMessage, Linkify.ALL)

            tvMessage.movementMethod = BetterLinkMovementMethod.newInstance().apply {
                setOnLinkClickListener { _, url ->
                    onLinkClicked?.invoke(url, "")
                    // Returning true marks the click as handled, so the movement method does no
                    // default link handling and only onLinkClicked acts on it.
                    true
                }
            }

            // Hidden first, so a reused row does not show the last message's preview while loading
            // or when no preview data is found.
            layoutPreviewUrl.isVisible = false

            // Load the link preview in the background, then show it on the main thread
            previewJob?.cancel()
            previewJob = normalScope.launch {
                val openGraphData = withContext(Dispatchers.IO) {
                    findOGFromLinkMessage(textMessage.message)
                }

                withContext(Dispatchers.Main) {
                    if (openGraphData != null) {
                        loadImage(openGraphData.image, ivOgImage)
                        tvOgTitle.text = openGraphData.title
                        tvOgDescription.text = openGraphData.description
                        layoutPreviewUrl.apply {
                            isVisible = true
                            setOnClickListener {
                                // Unlike a tap on a link in the text, which passes an empty title,
                                // a tap on the preview passes its title.
                                onLinkClicked?.invoke(
                                    openGraphData.url.orEmpty(),
                                    openGraphData.title.orEmpty(),
                                )
                            }
                        }
                    }
                }
            }

            // Long-pressing copies the stored message text, not the formatted text, and returning
            // true consumes the press.
            listOf(layoutContent, tvMessage).forEach {
                it.setOnLongClickListener {
                    val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, textMessage.message))
                    true
                }
            }

            if (textMessage.isFailed) {
                showSendFailed(
                    includeResend,
                    layoutContent,
                    { onDeleteFailedMessage?.invoke(textMessage) },
                    { onResendFailedMessage?.invoke(textMessage) },
                    ivWarning,
                )

                // The time row is hidden while the failed-send controls are shown.
                layoutTime.isVisible = false
            } else {
                // Reset on every successful bind, because a reused holder may still show the
                // controls of a failed message.
                hideSendFailed(includeResend, layoutContent, ivWarning)
                layoutTime.isVisible = true
            }
        }
    }
}
