package app.chat.ui

import android.view.View
import com.kedia.ogparser.OpenGraphResult
import com.zalvator.app.ui.chat.window.viewholder.MeTextMessageViewHolder
import com.zalvator.extension.toDefaultValue

class LinkPreviewClickListener(
    val holder: MeTextMessageViewHolder,
    val linkResult: OpenGraphResult,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing happens when no link callback is set; a missing URL is passed as empty.
        holder.onLinkClicked?.invoke(linkResult.url.toDefaultValue(), linkResult.url.toDefaultValue())
    }
}
