/*
 * Binds an image message from another participant: it loads the sender's profile image and the
 * message image, sets the HH:mm creation time, and sends taps on the image to onImageClicked
 * together with the ImageView. Holders are created through from(), which inflates the layout
 * without attaching it to the parent.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatImageMessageOtherBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.style.util.extension.loadImage

class OtherImageMessageViewHolder(
    val binding: ItemChatImageMessageOtherBinding,
    private val onImageClicked: ((String, ImageView) -> Unit)? = null,
) : BaseMessageViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onImageClicked: ((String, ImageView) -> Unit)? = null
        ): OtherImageMessageViewHolder {
            val view = ItemChatImageMessageOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OtherImageMessageViewHolder(view, onImageClicked)
        }
    }

    /**
     * The content image uses the thumbnail URL when both the thumbnail and its url are non-null,
     * and falls back to the full url otherwise.
     */
    fun bind(imageMessage: ImageMessageModel) {
        // Update User
        loadImage(
            imageMessage.sender?.profileUrl,
            binding.ivProfile,
            R.drawable.ic_profile_placeholder,
            R.drawable.ic_profile_placeholder
        )

        // Update Content
        loadImage(
            imageMessage.thumbnail?.url ?: imageMessage.url,
            binding.ivImage,
            R.drawable.placeholder_logo_square,
            R.drawable.placeholder_logo_square,
            {
                // The progress bar is hidden only inside this callback passed to loadImage; it is
                // never hidden directly in bind.
                binding.progressBar.visibility = View.GONE
            }
        )
        binding.tvTimestamp.text =
            imageMessage.createdAt?.toDate()?.let { date -> date.display("HH:mm") }

        // The tap handler uses setOnDelayClickable rather than a plain click listener.
        binding.ivImage.setOnDelayClickable {
            // Taps always pass the full image url, not the thumbnail; a null url becomes its
            // default value.
            onImageClicked?.invoke(imageMessage.url.toDefaultValue(), binding.ivImage)
        }
    }

}
