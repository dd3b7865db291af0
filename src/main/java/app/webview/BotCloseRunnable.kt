/*
 * Runs one of two jobs by method code: 0 calls i() on an HlsSampleStreamWrapper, and any other
 * code closes the chat bot. Closing always emits a "bot-closed" event. Only when the fragment's
 * host activity is a YellowBotWebViewActivity does it also post CallbackRunnable code 2 to the UI
 * thread and then press back on that activity.
 */
package app.webview

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YellowBotWebViewActivity
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import com.yellowmessenger.ymchat.models.YMBotEventResponse

class BotCloseRunnable(private val context:Any, val method: Int):Runnable {
    override fun run() {
        when(method){
            0->{
                (context as HlsSampleStreamWrapper).i()
            }
            else->{
                var yellowBotWebview = context as YellowBotWebviewFragment
                YMChat.getInstance().emitEvent(YMBotEventResponse("bot-closed", "", false))
                if (yellowBotWebview.activity is YellowBotWebViewActivity) {
                    try {
                        // runOnUiThread runs the callback at once when already on the UI thread
                        // and queues it otherwise, so that callback may run after onBackPressed.
                        yellowBotWebview.requireActivity().runOnUiThread(
                            CallbackRunnable( context,2)
                        )
                    } catch (ex: Exception) {
                    }
                    yellowBotWebview.activity?.onBackPressed()
                }
            }
        }
    }
}
