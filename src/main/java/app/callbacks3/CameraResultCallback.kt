/*
 * Connects one untyped target object to two callback interfaces and casts it to whatever type each
 * callback needs, so a mismatched target throws ClassCastException when the callback fires. As a
 * listener-set iteration event, it wraps the collected flags in Player.Events and passes them,
 * with the target's e field, to a Player.Listener. As an activity-result callback, it turns a
 * successful result into an image search.
 */
package app.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.data.data.remote.search.image.SourceImageSearch

class CameraResultCallback(val target: Any) : ActivityResultCallback<Any>, ListenerSet.IterationFinishedEvent<Any> {
    override fun invoke(listener: Any, flags: FlagSet) {
        listener as Player.Listener
        (target as com.google.android.exoplayer2.O).let { exoPlayerImpl ->
            listener.onEvents(exoPlayerImpl.e, Player.Events(flags))
        }
    }

    override fun onActivityResult(result: Any) {
        result as ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            (target as MainActivity).let {
                // The camera-source image search starts only when there is a pending deep-link
                // URI; if there is none, the OK result does nothing.
                it.pendingDeepLinkUri?.let { uri ->
                    it.routable.toSearchWithImage(
                        it,
                        uri.toString(),
                        SourceImageSearch.CAMERA
                    )
                }
            }
        }
    }
}
