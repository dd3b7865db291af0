package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvator.app.databinding.ItemChatImageMessageMeBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.VideoMessageModel

class MeVideoMessageViewHolder(
    val binding: ItemChatImageMessageMeBinding,
    internal val onVideoClicked: ((String) -> Unit)? = null,
    private val onDeleteFailedMessage: ((BaseMessageModel) -> Unit)? = null,
    private val onResendFailedMessage: ((BaseMessageModel) -> Unit)? = null,
) : BaseMeMessageViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            onVideoClicked: ((String) -> Unit)? = null,
            onDeleteFailedMessage: ((BaseMessageModel) -> Unit)?,
            onResendFailedMessage: ((BaseMessageModel) -> Unit)?,
        ): MeVideoMessageViewHolder {
            val binding = ItemChatImageMessageMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeVideoMessageViewHolder(binding, onVideoClicked, onDeleteFailedMessage, onResendFailedMessage)
        }
    }

    /**
     * Tracks the last bound upload state, because a recycled holder keeps it from the previous
     * message.
     */
    private var wasUploading = false

    /** Identifies the message last bound to this holder, so a recycled holder reloads in full. */
    private var boundKey: Any? = null

    init {
        // Set once here, since this holder reuses the image layout and the play icon never changes
        // per message.
        binding.ivPlay.isVisible = true
    }

    fun bind(videoMessage: VideoMessageModel) {
        // A holder that was already uploading the same message and still is only gets its progress
        // updated, so the thumbnail is not reloaded and does not flicker on each progress tick.
        val key = videoMessage.createdAt to videoMessage.url
        val sameMessage = key == boundKey
        boundKey = key
        if (wasUploading && videoMessage.isUploading && sameMessage) {
            // Chỉ update progress, giữ nguyên ivImage
            showUploading(binding.includeUploading, binding.layoutContent, videoMessage.progressPercent.toInt())
        } else {
            // Ẩn upload overlay nếu không còn uploading
            hideUploading(binding.includeUploading, binding.layoutContent)

            // Load lại ảnh thumbnail
            renderVideoThumbnail(videoMessage, binding.ivImage)

            // Gán click lên ảnh
            binding.ivImage.setOnDelayClickable {
                // A null file URL is passed on as an empty string.
                onVideoClicked?.invoke(videoMessage.url ?: "")
            }
            binding.tvRead.isVisible = videoMessage.isRead
            binding.tvTimestamp.text = videoMessage.createdAt?.toDate()?.display("HH:mm")
            // This value is overwritten below by the failed check, which always sets layoutTime,
            // so the time shows even while uploading unless the message failed.
            binding.layoutTime.isVisible = !videoMessage.isUploading
        }

        // Cập nhật lại trạng thái cũ
        wasUploading = videoMessage.isUploading

        if (videoMessage.isFailed) {
            showSendFailed(
                binding.includeResend,
                binding.layoutContent,
                { onDeleteFailedMessage?.invoke(videoMessage) },
                { onResendFailedMessage?.invoke(videoMessage) },
                binding.ivWarning,
            )

            binding.layoutTime.isVisible = false
        } else {
            hideSendFailed(binding.includeResend, binding.layoutContent, binding.ivWarning)
            binding.layoutTime.isVisible = true
        }
    }
}
