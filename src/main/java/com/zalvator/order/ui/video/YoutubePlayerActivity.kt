/*
 * Plays a video full screen from a link in the URL extra. The link's scheme and host prefix are
 * stripped, then four patterns are tried in order. The first capture group of the first pattern
 * that matches becomes the video id. With an id, the player view joins the activity lifecycle,
 * goes full screen and gets a listener carrying the id; without one, the view is hidden.
 */
package com.zalvator.order.ui.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import base.BaseCheckoutActivity
import com.zalvator.app.databinding.ActivityYoutubePlayerBinding
import java.util.regex.Pattern
import player.VideoPlayerListener

class YoutubePlayerActivity: BaseCheckoutActivity() {
    /**
     * The binding is inflated on the first access to value, which onCreate makes before anything
     * else uses it.
     */
    val bindingHolder = lazy { ActivityYoutubePlayerBinding.inflate(layoutInflater) }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingHolder.value.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        val url = intent.getStringExtra("URL")
        val videoID = if (url == null || url.isEmpty()) {
            null
        } else {

            val videoIDReg =
                listOf(
                    "\\?vi?=([^&]*)",
                    "watch\\?.*v=([^&]*)",
                    "(?:embed|vi?)/([^/?]*)",
                    "^([A-Za-z0-9_\\-]*)",
                )
            val regex = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"
            val matcher = Pattern.compile(regex).matcher(url)
            // A URL without the recognised host prefix gives null here, which leaves the id null
            // and hides the player.
            val bareURL = when {
                matcher.find() -> {
                    url.replace(matcher.group(), "")
                }
                else -> null
            }
            // First pattern that matches the URL without its host part yields the video id
            bareURL?.let { bareUrl ->
                videoIDReg.firstNotNullOfOrNull {
                    val compiledPattern = Pattern.compile(it, Pattern.MULTILINE)
                    val matcher = compiledPattern.matcher(bareUrl)
                    when {
                        matcher.find() -> {
                            matcher.group(1)
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
        }
        bindingHolder.value.youtubePlayerView.run{
            if (videoID != null) {
                lifecycle.addObserver(this)
                visibility = View.VISIBLE
                try {
                    enterFullScreen()
                    addYouTubePlayerListener(VideoPlayerListener(videoID, this@YoutubePlayerActivity))
                } catch (e: IllegalStateException) {
                }


            } else {
                visibility = View.GONE
            }
        }
    }
}
