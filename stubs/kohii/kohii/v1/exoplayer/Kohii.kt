// Stands in for kohii's ExoPlayer engine (im.ene.kohii:kohii-exoplayer, kohii.v1.exoplayer.Kohii):
// the only kohii served, 1.1.0.2011003, is built for ExoPlayer 2.11 (its Master calls
// Util.getNetworkType, its player bridge Player.getAudioComponent) and can't start with the app's
// ExoPlayer 2.14. Only the members the app calls: a manager per activity or fragment view, a media
// item set up for a PlayerView container, a playback's volume; the playing is the served ExoPlayer's.
package kohii.v1.exoplayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.core.Binder
import kohii.v1.core.Manager
import kohii.v1.core.MemoryMode
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo
import java.util.WeakHashMap

class Kohii private constructor(internal val context: Context) {

    private val managers = LinkedHashMap<LifecycleOwner, Manager>()

    /** The latest binding asked for each container, handed to its manager once the container is attached. */
    private val requests = WeakHashMap<PlayerView, Manager.Request>()

    /** The activity's manager: its buckets say which containers may play, its lifecycle when. */
    fun register(activity: FragmentActivity, memoryMode: MemoryMode = MemoryMode.LOW): Manager =
        managers.getOrPut(activity) { Manager(this, activity, memoryMode) }

    /** The fragment's manager, as an activity's, for the life of the fragment's view. */
    fun register(fragment: Fragment, memoryMode: MemoryMode = MemoryMode.LOW): Manager =
        fragment.viewLifecycleOwner.let { owner -> managers.getOrPut(owner) { Manager(this, owner, memoryMode) } }

    fun setUp(media: MediaItem, options: Binder.Options.() -> Unit = {}): Binder =
        Binder(this, media, Binder.Options().apply(options))

    fun applyVolumeInfo(volumeInfo: VolumeInfo, target: Any, scope: Scope) {
        when (scope) {
            Scope.PLAYBACK -> (target as Playback).volumeInfo = volumeInfo
        }
    }

    internal fun onManagerDestroyed(owner: LifecycleOwner) {
        managers.remove(owner)
    }

    /**
     * Binds when the container is in a window, where its manager's bucket holds it; a row bound
     * before it is attached (as a RecyclerView binds) waits for the attach.
     */
    internal fun bind(container: ViewGroup, request: Manager.Request) {
        val playerView = container as PlayerView
        val waiting = requests.containsKey(playerView)
        requests[playerView] = request
        if (playerView.isAttachedToWindow) dispatch(playerView)
        else if (!waiting) playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                dispatch(playerView)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /** Whether a binding waits for the container's attach (which replaces its playback). */
    internal fun waits(container: View) = requests.containsKey(container)

    private fun dispatch(container: PlayerView) {
        val request = requests.remove(container) ?: return
        managers.values.firstOrNull { it.holds(container) }?.bind(container, request)
    }

    companion object {
        private var instance: Kohii? = null

        /** One engine for the application. */
        @JvmStatic
        operator fun get(context: Context): Kohii {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application } ?: Kohii(application).also { instance = it }
        }
    }
}
