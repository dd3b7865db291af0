// Stands in for kohii's Manager (im.ene.kohii:kohii-core, kohii.v1.core.Manager; see
// kohii.v1.exoplayer.Kohii for why): an activity's (or a fragment view's) playbacks and the views
// (buckets) that hold their containers. While its owner is started, a bucket's containers that show
// enough of themselves play (the first of them, or all with MULTI_PLAYER) and the others pause; when
// it ends, every player is released.
package kohii.v1.core

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem

class Manager internal constructor(
    private val kohii: Kohii,
    private val owner: LifecycleOwner,
    private val memoryMode: MemoryMode,
) : LifecycleEventObserver {

    internal class Request(val media: MediaItem, val options: Binder.Options, val callback: ((Playback) -> Unit)?)

    private class Bucket(val view: View, val strategy: Strategy, val selector: (Collection<Playback>) -> Collection<Playback>)

    private val buckets = ArrayList<Bucket>()
    private val playbacks = LinkedHashMap<PlayerView, Playback>()
    private val handler = Handler(Looper.getMainLooper())
    private val refresh = Runnable { refresh() }

    private val onScroll = ViewTreeObserver.OnScrollChangedListener { scheduleRefresh() }
    private val onListScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = scheduleRefresh()
    }
    private val onLayout = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleRefresh() }
    private val onAttach = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!kohii.waits(v)) playbacks[v]?.activate()
            scheduleRefresh()
        }

        override fun onViewDetachedFromWindow(v: View) {
            playbacks[v]?.deactivate()
            scheduleRefresh()
        }
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    /** Containers inside [view] play by [strategy]; [selector] may narrow the ones chosen. */
    fun addBucket(
        view: View,
        strategy: Strategy = Strategy.SINGLE_PLAYER,
        selector: (Collection<Playback>) -> Collection<Playback> = { it },
    ): Manager {
        if (buckets.none { it.view === view }) {
            buckets += Bucket(view, strategy, selector)
            view.addOnLayoutChangeListener(onLayout)
            if (view is RecyclerView) view.addOnScrollListener(onListScroll)
            else view.viewTreeObserver.addOnScrollChangedListener(onScroll)
        }
        return this
    }

    internal fun holds(container: View) = buckets.any { inside(container, it.view) }

    /** The container's playback is replaced by one of [request]'s media, with a player of its own. */
    internal fun bind(container: PlayerView, request: Request) {
        // The stub builds a fresh player for each playback when it activates and releases it when
        // it deactivates. Kohii itself takes players from a pool and returns them to it.
        val playback = Playback(container, request.media, request.options)
        val old = playbacks.put(container, playback)
        if (old != null) old.deactivate() else container.addOnAttachStateChangeListener(onAttach)
        request.callback?.invoke(playback)
        playback.activate()
        scheduleRefresh()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP -> scheduleRefresh()
            Lifecycle.Event.ON_DESTROY -> end()
            else -> {}
        }
    }

    private fun scheduleRefresh() {
        handler.removeCallbacks(refresh)
        handler.post(refresh)
    }

    private fun refresh() {
        val started = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        val chosen = HashSet<Playback>()
        if (started) for (bucket in buckets) {
            val visible = playbacks.values
                .filter { it.playable != null && inside(it.container, bucket.view) && visibleArea(it.container) >= THRESHOLD }
                .sortedWith(compareBy({ top(it.container) }, { left(it.container) }))
            if (memoryMode == MemoryMode.HIGH) visible.forEach { it.prepare() }
            chosen += bucket.selector(if (bucket.strategy == Strategy.SINGLE_PLAYER) visible.take(1) else visible)
        }
        for (playback in playbacks.values) {
            if (playback !in chosen) playback.pause() else if (playback.startsByManager) playback.play()
        }
    }

    private fun end() {
        handler.removeCallbacks(refresh)
        owner.lifecycle.removeObserver(this)
        for ((container, playback) in playbacks) {
            container.removeOnAttachStateChangeListener(onAttach)
            playback.deactivate()
        }
        playbacks.clear()
        for (bucket in buckets) {
            bucket.view.removeOnLayoutChangeListener(onLayout)
            if (bucket.view is RecyclerView) bucket.view.removeOnScrollListener(onListScroll)
            else bucket.view.viewTreeObserver.takeIf { it.isAlive }?.removeOnScrollChangedListener(onScroll)
        }
        buckets.clear()
        kohii.onManagerDestroyed(owner)
    }

    private fun inside(view: View, ancestor: View): Boolean {
        var parent = view.parent
        while (parent is View) {
            if (parent === ancestor) return true
            parent = parent.parent
        }
        return false
    }

    /** The share of the view that shows on screen, 0 to 1. */
    private fun visibleArea(view: View): Float {
        val rect = Rect()
        if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(rect)) return 0F
        return rect.width() * rect.height() / (view.width * view.height).toFloat()
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    private fun left(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0]

    private companion object {
        /** Kohii's default: a container plays once this much of it shows. */
        const val THRESHOLD = 0.65F
    }
}
