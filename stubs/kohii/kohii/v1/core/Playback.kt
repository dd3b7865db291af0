// Stands in for kohii's Playback and Playable (im.ene.kohii:kohii-core, kohii.v1.core; see
// kohii.v1.exoplayer.Kohii for why): one media item in one PlayerView container, played by a
// served ExoPlayer 2.14 player set on that view, and the listeners that follow its state.
package kohii.v1.core

import com.google.android.exoplayer2.MediaItem as ExoMediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo

class Playback internal constructor(
    internal val container: PlayerView,
    private val media: MediaItem,
    private val options: Binder.Options,
) {

    interface StateListener {
        fun onPlaying(playback: Playback) {}
        fun onPaused(playback: Playback) {}
        fun onEnded(playback: Playback) {}
    }

    /** Told when the container becomes this playback's renderer and when it stops being it. */
    interface Controller {
        fun setupRenderer(playback: Playback, renderer: Any?) {}
        fun teardownRenderer(playback: Playback, renderer: Any?) {}
    }

    /** Told whether the artwork should cover the renderer: while the video doesn't play. */
    interface ArtworkHintListener {
        fun onArtworkHint(playback: Playback, shouldShow: Boolean, position: Long, state: Int)
    }

    /** The player's side of the playback, while the container renders it. */
    var playable: Playable? = null
        private set

    private val listeners = ArrayList<StateListener>()

    internal var volumeInfo = VolumeInfo(mute = false, volume = 1F)
        set(value) {
            field = value
            playable?.player?.volume = if (value.mute) 0F else value.volume
        }

    /** A playback with a controller is started by its user only; the manager still pauses it. */
    internal val startsByManager get() = options.controller == null

    private val events = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = onPlayerStateChanged()

        override fun onPlaybackStateChanged(state: Int) = onPlayerStateChanged()
    }

    fun addStateListener(listener: StateListener) {
        listeners += listener
    }

    /** The container is attached: a player is made for it and set on the view. */
    internal fun activate() {
        if (playable != null) return
        val player = SimpleExoPlayer.Builder(container.context).build().apply {
            setMediaItem(ExoMediaItem.fromUri(media.uri))
            repeatMode = options.repeatMode
            volume = if (volumeInfo.mute) 0F else volumeInfo.volume
            addListener(events)
            if (options.preload) prepare()
        }
        playable = Playable(player)
        container.player = player
        options.controller?.setupRenderer(this, container)
        onPlayerStateChanged()
    }

    /** The container left its window, or its manager ended: the player is let go. */
    internal fun deactivate() {
        val player = playable?.player ?: return
        player.pause()
        options.controller?.teardownRenderer(this, container)
        if (container.player === player) container.player = null
        player.removeListener(events)
        player.release()
        playable = null
    }

    /** Prepares the player, as a visible playback is under MemoryMode.HIGH. */
    internal fun prepare() {
        playable?.player?.takeIf { it.playbackState == Player.STATE_IDLE }?.prepare()
    }

    internal fun play() {
        prepare()
        playable?.player?.play()
    }

    internal fun pause() {
        playable?.player?.pause()
    }

    private fun onPlayerStateChanged() {
        val player = playable?.player ?: return
        when (player.playbackState) {
            Player.STATE_READY -> listeners.toList().forEach {
                if (player.playWhenReady) it.onPlaying(this) else it.onPaused(this)
            }
            Player.STATE_ENDED -> listeners.toList().forEach { it.onEnded(this) }
        }
        options.artworkHintListener?.onArtworkHint(this, !playable!!.isPlaying(), player.currentPosition, player.playbackState)
    }
}

/** The player of a playback. */
class Playable internal constructor(internal val player: SimpleExoPlayer) {
    /** Playing or about to: asked to play and neither idle nor ended. */
    fun isPlaying(): Boolean = player.playWhenReady &&
        (player.playbackState == Player.STATE_BUFFERING || player.playbackState == Player.STATE_READY)
}
