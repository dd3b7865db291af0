/*
 * Runs one deferred action on a target chosen by an integer kind, casting the target to the type
 * that kind expects; a mismatched pair fails only when run is called.
 */
package app.player.ui

import android.webkit.WebView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.exoplayer2.source.y_2
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.carousel.CarouselLayoutManager
import com.zalvator.app.ui.ugc.common.viewholder.UGCHeaderWithRecommendHashtagViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

/**
 * Runs one of several deferred view actions, chosen by kind.
 */
class WebViewActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 through 4 each have their own branch; every other value treats the target as the
        // hashtag view holder and refreshes its whole adapter.
        when (kind) {
            // Kind 0 mutes the YouTube player through a JavaScript URL.
            0 -> (target as WebViewYouTubePlayer).loadUrl("javascript:mute()")
            1 -> InAppMessageHtmlBaseView.c(target as WebView)
            2 -> {
                val progressive = target as y_2
                // Kind 2 continues loading only while L is false; checkNotNull throws if q is null
                // instead of skipping the call.
                if (!progressive.L) {
                    Assertions.checkNotNull(progressive.q).onContinueLoadingRequested(progressive)
                }
            }
            3 -> {
                val ymFrag = target as YellowBotWebviewFragment
                ymFrag.g = false
            }
            4 -> (target as CarouselLayoutManager).F()
            else -> (target as UGCHeaderWithRecommendHashtagViewHolder).adapter.notifyDataSetChanged()
        }
    }
}
