/*
 * Fills a chat row for a video message from another user, reusing the image-message layout. It
 * shows the sender's avatar, a thumbnail drawn by renderVideoThumbnail and an HH:mm time. Tapping
 * the thumbnail passes the video URL to the optional onVideoClicked callback. The play icon is
 * switched on once per holder, and the companion's from inflates the layout and builds the holder.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatImageMessageOtherBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.style.util.extension.loadImage

/**
 * ViewHolder for other user's video messages
 */
class OtherVideoMessageViewHolder(
    private val binding: ItemChatImageMessageOtherBinding,
    internal val onVideoClicked: ((url: String) -> Unit)? = null
) : BaseMessageViewHolder(binding.root) {

    /**
     * Set once, not in bind, because this holder only ever shows videos and nothing in it hides
     * the icon again.
     */
    init {
        binding.ivPlay.isVisible = true
    }
    fun bind(videoMessage: VideoMessageModel) {
        // Load profile image
        loadImage(
                videoMessage.sender?.profileUrl,
                binding.ivProfile,
                R.drawable.ic_profile_placeholder,
                R.drawable.ic_profile_placeholder
        )

        // Render video thumbnail
        renderVideoThumbnail(videoMessage, binding.ivImage)

        // Format and set timestamp
        val date = videoMessage.createdAt?.toDate()
        // Null when createdAt is missing or cannot be parsed, which clears any time left from a
        // previous bind.
        val formattedDate = date?.display("HH:mm")
        binding.tvTimestamp.text = formattedDate

        binding.ivImage.setOnClickListener {
            // The tap does nothing when the message has no URL or no callback was given.
            videoMessage.url?.let { url -> onVideoClicked?.invoke(url) }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onVideoClicked: ((url: String) -> Unit)? = null
        ): OtherVideoMessageViewHolder {
            // The parent supplies layout params only; the view is not attached here.
            val binding = ItemChatImageMessageOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OtherVideoMessageViewHolder(binding, onVideoClicked)
        }
    }
}
