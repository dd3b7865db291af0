/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 passes the target view to the observer's b
 * method only when the view is an EditText, guarded by the crash shield. Any other kind reports
 * the player error payload to every listener of the bridge, along with the bridge's player
 * instance.
 */
package app.runnables

import android.view.View
import android.widget.EditText

import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

internal class DispatchRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as View
                val observer = payload as MetadataViewObserver
                // Once the observer class is flagged as crashing, the job is skipped. A throw
                // inside is handed to the crash shield rather than escaping run.
                if (CrashShieldHandler.isObjectCrashing(MetadataViewObserver::class.java)) return
                try {
                    if (view is EditText) observer.b(view)
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, MetadataViewObserver::class.java)
                }
            }
            else -> {
                val bridge = target as YouTubePlayerBridge
                val param = payload as PlayerConstants.PlayerError
                for (listener in bridge.a.getListeners()) {
                    listener.onError(bridge.a.getInstance(), param)
                }
            }
        }
    }
}
