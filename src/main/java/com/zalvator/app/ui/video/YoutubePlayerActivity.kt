/*
 * Plays a YouTube video, full screen, from a URL passed in the launching intent. `start` stores
 * the URL under the `URL` extra, and `onCreate` reads it back and extracts the video id with
 * `YoutubeUtil`. With no id the player view is hidden. Otherwise the view is bound to the activity
 * lifecycle, switched to full screen and, once ready, given the video from second 0. The activity
 * uses no view model.
 */
package com.zalvator.app.ui.video

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import com.zalvator.app.databinding.ActivityYoutubePlayerBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.util.YoutubeUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class YoutubePlayerActivity : BaseActivity<ActivityYoutubePlayerBinding>() {

    companion object {
        const val URL = "URL"

        /**
         * Launches the player from the given activity. Any string is accepted; invalid URLs are
         * handled in `onCreate`.
         */
        fun start(activity: Activity, url: String) {
            Intent(activity, YoutubePlayerActivity::class.java).apply {
                putExtra(URL, url)
                activity.startActivity(this)
            }
        }
    }

    override fun getViewBinding() = ActivityYoutubePlayerBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the screen rotate freely with the device sensor in every orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        val url = intent.getStringExtra(URL)
        // A missing or empty extra skips parsing. If `getYoutubeIdFromUrl` yields null, the player
        // is hidden below as well.
        val videoId = if (url.isNullOrEmpty()) {
            null
        } else {
            YoutubeUtil.getYoutubeIdFromUrl(url)
        }

        val youtubePlayerView = binding.youtubePlayerView
        if (videoId == null) {
            youtubePlayerView.visibility = View.GONE
        } else {
            // Registering the view as an observer lets the player react to the activity's
            // lifecycle changes.
            lifecycle.addObserver(youtubePlayerView)
            youtubePlayerView.visibility = View.VISIBLE
            try {
                youtubePlayerView.enterFullScreen()
                youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.cueVideo(videoId, 0f)
                        // `loadOrCueVideo` starts playback when the lifecycle is resumed and only
                        // cues the video otherwise. Both calls start at 0 seconds.
                        youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0f)
                    }
                })
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }
}
