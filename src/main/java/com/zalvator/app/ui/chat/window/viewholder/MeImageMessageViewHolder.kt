package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatImageMessageMeBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.style.util.extension.loadImage

/**
 * ViewHolder for [ImageMessageModel] from Me
 * @param binding View binding for the image message layout
 * @param onImageClicked callback when image is clicked, provides image URL and view
 */
class MeImageMessageViewHolder(
    private val binding: ItemChatImageMessageMeBinding,
    val onImageClicked: ((imageUrl: String, imageView: ImageView) -> Unit)? = null,
    private val onDeleteFailedMessage: ((message: BaseMessageModel) -> Unit)? = null,
    private val onResendFailedMessage: ((message: BaseMessageModel) -> Unit)? = null
) : BaseMeMessageViewHolder(binding.root) {

    /**
     * This is per holder, not per message, so when a recycled holder is rebound to another message
     * it carries over that message's upload state.
     */
    private var wasUploading = false

    /**
     * URL and creation time of the last bound message, used to tell whether a rebind is for the same message.
     */
    private var lastBoundKey: Any? = null

    /**
     * Binds the image message data to the view
     * @param imageMessage the image message model to bind
     */
    fun bind(imageMessage: ImageMessageModel) {
        when {
            // The first bind of an uploading message lands in the else branch, because
            // wasUploading starts false, so the image, listeners and status views are set up once.
            // Later binds that are still uploading only refresh the progress, e.g. a
            // progressPercent of 42.7 shows as 42.
            wasUploading && imageMessage.isUploading &&
                lastBoundKey == (imageMessage.url to imageMessage.createdAt) -> {
                // Only update progress if the upload was in progress previously
                showUploading(
                    binding = binding.includeUploading,
                    tintLayout = binding.layoutContent,
                    progress = imageMessage.progressPercent.toInt()
                )
            }
            else -> {
                // The upload overlay must be cleared before the image loads, or a recycled holder
                // could keep showing another message's progress.
                hideUploading(binding.includeUploading, binding.layoutContent)
                // Load the thumbnail, falling back to the full image URL
                val imageUrl = imageMessage.thumbnail?.url ?: imageMessage.url
                loadImage(
                    imageUrl,
                    binding.ivImage,
                    R.drawable.placeholder_logo_square,
                    R.drawable.placeholder_logo_square
                )

                // Set up click listener
                binding.ivImage.setOnClickListener {
                    // The click always passes the full image URL, never the thumbnail, and an
                    // empty string when the URL is null.
                    onImageClicked?.invoke(imageMessage.url.orEmpty(), binding.ivImage)
                }

                // Show/hide read indicator based on message state
                binding.tvRead.isVisible = imageMessage.isRead

                // Set timestamp
                binding.tvTimestamp.text = imageMessage.createdAt?.toDate()?.display("HH:mm")
                // Show failed message UI if message failed to send
                if (imageMessage.isFailed) {
                    showSendFailed(
                        binding.includeResend,
                        binding.layoutContent,
                        {
                            onDeleteFailedMessage?.invoke(imageMessage)
                        },
                        {
                            onResendFailedMessage?.invoke(imageMessage)
                        },
                        binding.ivWarning
                    )
                    // The final layoutTime assignment after the when block keeps this hidden,
                    // as it hides the time layout while uploading or failed.
                    binding.layoutTime.isGone = true
                } else {
                    hideSendFailed(binding.includeResend, binding.layoutContent, binding.ivWarning)
                    binding.layoutTime.isVisible = true
                }
            }
        }
        // Track last upload state
        wasUploading = imageMessage.isUploading
        lastBoundKey = imageMessage.url to imageMessage.createdAt
        // Hide the time layout while uploading or failed
        binding.layoutTime.isGone = wasUploading || imageMessage.isFailed
    }

    companion object {
        /**
         * Creates a MeImageMessageViewHolder instance
         * @param parent the parent ViewGroup
         * @param onImageClicked callback when image is clicked
         * @return MeImageMessageViewHolder instance
         */
        fun from(
            parent: ViewGroup,
            onImageClicked: ((imageUrl: String, imageView: ImageView) -> Unit)? = null,
            onDeleteFailedMessage: ((message: BaseMessageModel) -> Unit)?,
            onResendFailedMessage: ((message: BaseMessageModel) -> Unit)?
        ): MeImageMessageViewHolder {
            // The layout is inflated with the parent's LayoutParams but is not attached, because
            // RecyclerView adds the item view itself.
            val binding = ItemChatImageMessageMeBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
            return MeImageMessageViewHolder(
                /* binding = */ binding,
                /* onImageClicked = */ onImageClicked,
                /* onDeleteFailedMessage = */ onDeleteFailedMessage,
                /* onResendFailedMessage = */ onResendFailedMessage,
            )
        }
    }
}
