// Stands in for kohii's Binder (im.ene.kohii:kohii-core, kohii.v1.core.Binder; see
// kohii.v1.exoplayer.Kohii for why): a media item and its options, bound to a PlayerView container.
package kohii.v1.core

import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem

class Binder internal constructor(
    private val kohii: Kohii,
    private val media: MediaItem,
    private val options: Options,
) {

    class Options {
        /** The player is prepared when the container is bound, not only when it starts playing. */
        var preload: Boolean = false
        var repeatMode: Int = Player.REPEAT_MODE_OFF
        var controller: Playback.Controller? = null
        var artworkHintListener: Playback.ArtworkHintListener? = null
    }

    /**
     * The container's playback from now on; [callback] gets it when it is made, once the container
     * is attached to a window where a registered manager's bucket holds it.
     */
    fun bind(container: ViewGroup, callback: ((Playback) -> Unit)? = null) {
        kohii.bind(container, Manager.Request(media, options, callback))
    }
}
