/*
 * Fills a chat row for a text message from another user: the sender's avatar, an HH:mm time, the
 * message rendered through setHtmlTextSpan with links added, and a long press that copies the
 * message. Taps on links and on the preview card both go to the optional onLinkClicked callback.
 * After the synchronous binding, bind starts a coroutine that runs findOGFromLinkMessage on the IO
 * dispatcher and fills the preview card on the main thread. The card is hidden first and shown
 * only when that call returns data. The companion's from inflates the row layout and builds the
 * holder.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatTextMessageOtherBinding
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.style.util.extension.loadImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * ViewHolder for other user's text messages
 */
class OtherTextMessageViewHolder(
        private val binding: ItemChatTextMessageOtherBinding,
        internal val onLinkClicked: ((url: String, text: String) -> Unit)? = null
) : BaseMessageViewHolder(binding.root) {

    /**
     * Lives as long as the holder and is never cancelled; each bind cancels the earlier preview
     * load so it cannot fill a holder that was rebound to another message.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Null until the first bind; after that it holds the coroutine launched by the most recent
     * bind.
     */
    private var previewJob: Job? = null

    /**
     * Returns the preview job, which the next bind of this holder cancels.
     */
    fun bind(textMessage: TextMessageModel): Job {
        // Load profile image
        loadImage(
                textMessage.sender?.profileUrl,
                binding.ivProfile,
                R.drawable.ic_profile_placeholder,
                R.drawable.ic_profile_placeholder
        )

        // Set timestamp and message
        val date = textMessage.createdAt?.toDate()

        // A missing createdAt or a null from toDate gives a null text, so a recycled row shows no
        // time rather than the previous message's time.
        val formattedDate = if (date != null) {
            date.display("HH:mm")
        } else {
            null
        }

        binding.tvTimestamp.text = formattedDate
        binding.tvMessage.text = setHtmlTextSpan(textMessage.message)
        // Runs after the span text is set, so links are found in the rendered text; ALL covers
        // web, email and phone patterns.
        Linkify.addLinks(binding.tvMessage, Linkify.ALL)

        // Set link click handler
        binding.tvMessage.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            // Returning true marks the tap as handled, so the movement method does not open the
            // URL itself. The second argument is the whole message text, not only the link's
            // label.
            setOnLinkClickListener { textView, url ->
                onLinkClicked?.invoke(url, textView.text.toString())
                true
            }
        }

        // Long click copies the message text
        listOf(binding.layoutContent, binding.tvMessage).map { view ->
            view.setOnLongClickListener {
                // With as?, a missing service gives null and the copy is skipped, while the long
                // press is still consumed. The raw message string is copied, not the rendered span
                // text.
                val clipboard = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("message", textMessage.message))
                true
            }
        }

        // Hidden before the async load so a reused row does not keep showing the previous
        // message's preview while the new one loads.
        binding.layoutPreviewUrl.isVisible = false

        // Load the link preview off the main thread, then show it
        previewJob?.cancel()
        // The scope runs on Default; only the lookup moves to IO, and views are touched only on
        // Main.
        return scope.launch {
            val ogData = withContext(Dispatchers.IO) {
                findOGFromLinkMessage(textMessage.message)
            }

            withContext(Dispatchers.Main) {
                // A null result leaves the card hidden from the earlier step.
                ogData?.let {
                    loadImage(it.image, binding.ivOgImage)
                    binding.tvOgTitle.text = it.title
                    binding.tvOgDescription.text = it.description

                    binding.layoutPreviewUrl.isVisible = true

                    // Here `it` is the preview data; null url or title reach the callback as empty
                    // strings.
                    binding.layoutPreviewUrl.setOnClickListener { _ ->
                        onLinkClicked?.invoke(it.url.orEmpty(), it.title.orEmpty())
                    }
                }
            }
        }.also { previewJob = it }
    }

    companion object {
        fun from(
                parent: ViewGroup,
                onLinkClicked: ((url: String, text: String) -> Unit)? = null
        ): OtherTextMessageViewHolder {
            // The parent supplies layout params only; passing false keeps the view detached so the
            // list can attach it.
            val binding = ItemChatTextMessageOtherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return OtherTextMessageViewHolder(binding, onLinkClicked)
        }
    }
}
