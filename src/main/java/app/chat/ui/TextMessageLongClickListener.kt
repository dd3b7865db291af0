/*
 * On a long press of an outgoing text message, builds the holder's copy tooltip for the message
 * text and shows it aligned above the content layout. Returning true consumes the press.
 */
package app.chat.ui

import android.view.View
import com.zalvator.app.databinding.ItemChatTextMessageMeBinding
import com.zalvator.app.ui.chat.window.viewholder.MeTextMessageViewHolder
import com.zalvator.model.model.chat.message.TextMessageModel

class TextMessageLongClickListener(
    val holder: MeTextMessageViewHolder,
    val message: TextMessageModel,
    val binding: ItemChatTextMessageMeBinding,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val context = holder.binding.root.context
        val balloon = holder.createCopyTooltip(context, message.message)
        balloon.showAlignTop(binding.layoutContent)
        return true
    }
}
