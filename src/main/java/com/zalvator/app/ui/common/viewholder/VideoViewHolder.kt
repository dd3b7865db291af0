/*
 * Plays a muted, looping video in a RecyclerView item with ExoPlayer. The holder creates a player
 * in init. Attach and detach callbacks on the video view then prepare that player or tear it down.
 * bind() records the media item, so a player rebuilt after a detach can load the same video again.
 * The player and currentItem are the state shared between bind and these callbacks.
 */
package com.zalvator.app.ui.common.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zalvator.app.databinding.ViewGalleryVideoBinding

@StabilityInferred(parameters = 0)
class VideoViewHolder(
    val binding: ViewGalleryVideoBinding,
    val onClicked: ((Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, onClicked: ((Int) -> Unit)? = null): VideoViewHolder {
            val binding = ViewGalleryVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return VideoViewHolder(binding, onClicked)
        }
    }

    /**
     * Each holder builds its own player when it is created, rebuilds it when reattached after a
     * detach, and keeps it across binds instead of creating one per bind.
     */
    private var player: SimpleExoPlayer?
    private var currentItem: MediaItem? = null
    private var ready = true

    init {
        player = SimpleExoPlayer.Builder(itemView.context).build()
        binding.videoView.player = player
        // Preparing on attach and releasing on detach keeps only on-screen items loading and
        // playing media.
        binding.videoView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Prepare the player.
                if (player == null) {
                    // The rebuilt player gets the same autoplay, repeat-all and zero-volume
                    // settings that init gives the first player.
                    player = SimpleExoPlayer.Builder(itemView.context).build().also {
                        it.playWhenReady = true
                        it.repeatMode = Player.REPEAT_MODE_ALL
                        it.volume = 0f
                        currentItem?.let { item -> it.setMediaItem(item) }
                    }
                    binding.videoView.player = player
                }
                // This runs on every attach, including the first one with the player made in init,
                // so media set by bind() before attaching is loaded here.
                player?.prepare()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stop playback and release the player while detached.
                player?.stop()
                // The view's player is cleared before release, so the view never holds a released
                // player.
                binding.videoView.player = null
                player?.release()
                player = null
            }
        })
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.volume = 0f
    }

    fun bind(url: String) = with(binding) {
        itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time.
            onClicked?.invoke(bindingAdapterPosition)
        }
        videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // While detached the player is null, so only currentItem is updated, and the attach
        // callback applies it later.
        MediaItem.fromUri(Uri.parse(url)).also { currentItem = it }.let { player?.setMediaItem(it) }
    }
}
