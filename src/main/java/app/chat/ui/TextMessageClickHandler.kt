/*
 * Serves as either a link-click listener or a popup-menu listener, and casts target to whatever
 * the called method needs. For link clicks that is a MeTextMessageViewHolder; for menu items it is
 * a nullable (Int) -> Unit callback.
 */
package app.chat.ui

import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.zalvator.app.ui.chat.window.viewholder.MeTextMessageViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TextMessageClickHandler(
    val target: Any?,
) : BetterLinkMovementMethod.OnLinkClickListener, PopupMenu.OnMenuItemClickListener {

    override fun onClick(textView: TextView, url: String?): Boolean {
        val onLinkClickListener = (target as MeTextMessageViewHolder).onLinkClicked
        if (onLinkClickListener != null) {
            onLinkClickListener(url!!, url)
        }
        // Reports the click as consumed even when the holder has no onLinkClicked callback.
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val onMenuItemSelected = target as ((Int) -> Unit)?
        if (onMenuItemSelected != null) {
            onMenuItemSelected(item!!.itemId)
        }
        return true
    }
}
