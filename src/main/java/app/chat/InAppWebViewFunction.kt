/*
 * Opens a URL in the in-app web view; the title argument is ignored.
 */
package app.chat

import com.zalvator.app.ui.chat.window.ChatWindowActivity

class InAppWebViewFunction(private val activity: ChatWindowActivity) :
    Function2<String, String, Unit> {
    override fun invoke(url: String, title: String) {
        this.activity.routable.toInAppWebView(this.activity, url)
    }
}
