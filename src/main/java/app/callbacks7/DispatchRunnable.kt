/*
 * Runs one of two deferred actions on target, chosen by selector: 0 calls onPrepared on a download
 * helper's i with that helper, and any other value calls f and then g on a bot webview fragment.
 */
package app.callbacks7

import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Assertions
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

// selector chooses which deferred action this instance runs on its target
class DispatchRunnable(val target: Any?, val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val downloadHelper = target as DownloadHelper
                // Assertions.checkNotNull throws rather than letting a null i reach the onPrepared
                // call.
                Assertions.checkNotNull(downloadHelper.i).onPrepared(downloadHelper)
            }
            else -> {
                // Every selector other than 0 lands here, so a target of another type fails this
                // cast with a ClassCastException.
                val fragment  = target as YellowBotWebviewFragment
                fragment.f()
                fragment.g()
            }
        }
    }
}
