/*
 * Delivers one callback chosen by method code. Code 0 calls HlsMediaPeriod.onPrepared, and code 1
 * calls onYouTubeIFrameAPIReady on the bridge's a. Any other code, including the code 2 that
 * BotCloseRunnable posts, calls loadUrl on the fragment's i.
 */
package app.webview

import com.google.android.exoplayer2.source.hls.HlsMediaPeriod
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

class CallbackRunnable(val context: Any,val method: Int) : Runnable{
    override fun run() {
        when(method)
        {
            0 ->{
                (context as HlsMediaPeriod).onPrepared()
            }
            1-> {
                (context as YouTubePlayerBridge).a.onYouTubeIFrameAPIReady()
            }
            else->{
                (context as YellowBotWebviewFragment).i.loadUrl("")
            }
        }

    }

}
