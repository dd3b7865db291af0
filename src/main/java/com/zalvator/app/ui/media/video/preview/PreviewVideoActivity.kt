/*
 * Plays a video from a URL passed in the start intent and lets the user save that video to
 * storage. start puts the URL into the intent, and onCreate stores it in url before calling
 * super.onCreate. initView then uses it to build the toolbar title and the ExoPlayer media item.
 * The toolbar's action button requests write permission, and onRequestPermissionsResult starts the
 * download when permission is granted. The player is paused in onPause and released in onDestroy.
 */
package com.zalvator.app.ui.media.video.preview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityPreviewVideoBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.downloadFile

class PreviewVideoActivity : BaseActivity<ActivityPreviewVideoBinding>() {
    /**
     * Created in initView and null before that, so the lifecycle callbacks use safe calls.
     */
    private var player: SimpleExoPlayer? = null
    private var url: String? = null

    companion object {
        const val URL = "URL"

        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, PreviewVideoActivity::class.java)
            intent.putExtra(URL, url)
            activity.startActivity(intent)
        }
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }

    override fun getViewBinding(): ActivityPreviewVideoBinding {
        return ActivityPreviewVideoBinding.inflate(layoutInflater)
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.layoutPreviewVideo.handleVisualOverlaps(false, 112)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the field is already set when base-class setup runs.
        url = intent?.getStringExtra(URL)
        super.onCreate(savedInstanceState)
    }

    private var title: String? = null
    override fun initView() {
        super.initView()
        // For a URL whose path ends in /clip.mp4, the title is clip.mp4, and it is null when the
        // path is empty. Uri.parse throws on a null string, so a missing extra ends up here as an
        // empty title.
        title = try {
            Uri.parse(url).lastPathSegment
        } catch (e: Exception) {
            ""
        }
        setupToolbar(
            title = title,
            backButton = true,
            shopButton = true
        )
        binding.includeToolbar.imgToolbarShop.setImageResource(R.drawable.ic_arrow_to_tray)
        // The layout id R.layout.activity_preview_image serves as the request code, and
        // onRequestPermissionsResult matches on the same value.
        binding.includeToolbar.layoutToolbarShop.setOnClickListener {
            // The download starts once the storage permission result arrives
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                R.layout.activity_preview_image
            )
        }
        // Shadows the nullable field with the toDefaultValue result for the player. The download
        // later still reads the field.
        val url = url.toDefaultValue()

        player = SimpleExoPlayer.Builder(this).build()

        binding.viewVideo.player = player
        player?.also {
            // Because this is set before prepare, playback begins as soon as enough media has
            // buffered.
            it.playWhenReady = true
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // The spinner shows only while buffering, and the ready, ended and idle states
                    // all hide it.
                    if (playbackState == Player.STATE_BUFFERING) {
                        binding.pgLoading.isVisible = true
                    } else {
                        binding.pgLoading.isVisible = false
                    }
                }
            })
        }
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player?.prepare()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            R.layout.activity_preview_image -> {
                // firstOrNull treats an empty result array, as from an interrupted request, as a
                // denial. downloadFile receives the raw url and title fields, and either may be
                // null.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    downloadFile(this, url, title)
                } else {
                    Toast.makeText(
                        this,
                        "Please allow permission to save a video to your storage",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy; while the screen is hidden the player is only paused, so it
        // can play again when the screen returns.
        player?.release()
    }
}
