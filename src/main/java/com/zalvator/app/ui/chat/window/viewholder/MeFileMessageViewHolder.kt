/*
 * Binds the sender's own file message: name, read flag, time, a click callback, and one of two
 * overlays from BaseMeMessageViewHolder. wasUploading carries the upload state between binds of
 * this holder, so the upload overlay shows only when both the previous and the current bind are
 * uploading. The failed overlay, with delete and resend callbacks and the warning icon, can show
 * only when the upload overlay does not.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.databinding.ItemChatFileMessageMeBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.FileMessageModel

class MeFileMessageViewHolder(
    val binding: ItemChatFileMessageMeBinding,
    private val onFileClicked: ((FileMessageModel) -> Unit)? = null,
    private val onDeleteFailedMessage: ((BaseMessageModel) -> Unit)? = null,
    private val onResendFailedMessage: ((BaseMessageModel) -> Unit)? = null
) : BaseMeMessageViewHolder(binding.root) {

    /**
     * Trace: a first bind with isUploading true reads false here and hides the overlay, and a
     * later bind at 40 shows it at 40. The value stays with the holder when it is rebound to
     * another message.
     */
    private var wasUploading: Boolean = false

    fun bind(fileMessage: FileMessageModel) {
        // Name, timestamp and listeners are set on every bind, so a recycled holder always shows
        // this message's file, even during progress-only updates.
        binding.tvName.text = fileMessage.name
        binding.tvRead.visibility = if (fileMessage.isRead) View.VISIBLE else View.GONE
        binding.tvTimestamp.text = fileMessage.createdAt?.toDate()?.display("HH:mm")
        binding.layoutContent.setOnClickListener { onFileClicked?.invoke(fileMessage) }
        if (wasUploading && fileMessage.isUploading) {
            showUploading(binding.includeUploading, binding.layoutContent, fileMessage.progressPercent.toInt())
        } else {
            hideUploading(binding.includeUploading, binding.layoutContent)
            // A message that is both uploading and failed reaches this check only when the upload
            // overlay was skipped.
            if (fileMessage.isFailed) {
                showSendFailed(
                    binding.includeResend,
                    binding.layoutContent,
                    { onDeleteFailedMessage?.invoke(fileMessage) },
                    { onResendFailedMessage?.invoke(fileMessage) },
                    binding.ivWarning
                )
                binding.layoutTime.visibility = View.GONE
            } else {
                hideSendFailed(binding.includeResend, binding.layoutContent, binding.ivWarning)
                binding.layoutTime.visibility = View.VISIBLE
            }
        }
        wasUploading = fileMessage.isUploading
        // This last assignment overrides the branches above: the time row is hidden exactly while
        // uploading or failed.
        binding.layoutTime.visibility = if (wasUploading || fileMessage.isFailed) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * onFileClicked may be omitted; the delete and resend callbacks must be passed, though
         * either may be null.
         */
        fun from(
            parent: ViewGroup,
            onFileClicked: ((FileMessageModel) -> Unit)? = null,
            onDeleteFailedMessage: ((BaseMessageModel) -> Unit)?,
            onResendFailedMessage: ((BaseMessageModel) -> Unit)?
        ): MeFileMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatFileMessageMeBinding.inflate(layoutInflater, parent, false)
            return MeFileMessageViewHolder(binding, onFileClicked, onDeleteFailedMessage, onResendFailedMessage)
        }
    }
}
