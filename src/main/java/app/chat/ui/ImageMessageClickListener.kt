/*
 * Forwards a tap on an outgoing image message to the holder's onImageClicked callback, passing the
 * message URL after toDefaultValue together with the image view, and does nothing when no callback
 * is set.
 */
package app.chat.ui

import android.view.View
import com.zalvator.app.databinding.ItemChatImageMessageMeBinding
import com.zalvator.app.ui.chat.window.viewholder.MeImageMessageViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.ImageMessageModel

class ImageMessageClickListener(
    val holder: MeImageMessageViewHolder,
    val message: ImageMessageModel,
    val binding: ItemChatImageMessageMeBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val onImageClicked = holder.onImageClicked
        if (onImageClicked != null) {
            onImageClicked(message.url.toDefaultValue(), binding.ivImage)
        }
    }
}
