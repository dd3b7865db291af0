/*
 * A row click either passes the channel url to onClicked or closes the row's swipe layout.
 */
package listeners

import android.view.View
import com.zalvator.app.databinding.ItemChatParticipantBinding
import com.zalvator.app.ui.chat.entrypoint.viewholder.ChatParticipantViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.ChatGroupChannelModel

class ChatParticipantSwipeClickListener(
    val binding: ItemChatParticipantBinding,
    val viewHolder: ChatParticipantViewHolder,
    val channel: ChatGroupChannelModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A click on a swiped-open row only closes it, so the first tap after swiping never
        // reaches onClicked. A null onClicked ignores the click, and the url goes through
        // toDefaultValue before it is passed on.
        if (binding.layoutSwipe.isClosed) {
            viewHolder.onClicked?.invoke(channel.url.toDefaultValue())
        } else {
            binding.layoutSwipe.close(true)
        }
    }

}
