/*
 * On a click, passes the video message's URL, through toDefaultValue, to the holder's
 * onVideoClicked callback; nothing happens while that callback is null.
 */
package app.chat.ui

import android.view.View
import com.zalvator.app.ui.chat.window.viewholder.OtherVideoMessageViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.VideoMessageModel

class OtherVideoClickListener(
	val holder: OtherVideoMessageViewHolder,
	val message: VideoMessageModel
): View.OnClickListener {
	override fun onClick(view: View) {
		holder.onVideoClicked?.invoke(message.url.toDefaultValue())
	}
}
