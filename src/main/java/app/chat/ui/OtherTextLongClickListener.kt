/*
 * On a long press of an incoming text message, shows a copy tooltip for its text above the content
 * layout and returns true so the press is consumed.
 */
package app.chat.ui

import android.view.View
import com.zalvator.app.databinding.ItemChatTextMessageOtherBinding
import com.zalvator.app.ui.chat.window.viewholder.OtherTextMessageViewHolder
import com.zalvator.model.model.chat.message.TextMessageModel

class OtherTextLongClickListener(
	val holder: OtherTextMessageViewHolder,
	val message: TextMessageModel,
	val binding: ItemChatTextMessageOtherBinding
): View.OnLongClickListener {
	override fun onLongClick(view: View): Boolean {
		holder.itemView.context.let { context ->
			holder.createCopyTooltip(
				context = context,
				text = message.message,
			).showAlignTop(
				anchor = binding.layoutContent
			)
		}
		return true
	}
}
