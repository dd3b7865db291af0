/*
 * Runs one of three jobs picked by kind. Kind 0 runs a wrapped runnable and, only on failure, puts
 * the exception on the holder's outer future before rethrowing. Kind 1 applies a new
 * AdPlaybackState map to the source's holders and refreshes source info when o is set. Other kinds
 * log a login heartbeat event unless crash shielding has flagged LoginLogger.
 */
package app.background

import android.os.Bundle
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.common.collect.ImmutableMap

class SwitchableRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val r = this.target as Runnable
                try {
                    r.run()
                    // On success outer is left untouched here.
                    return
                } catch (e: Exception) {
                    (this.argument as ResultFutureHolder).outer.setException(e)
                    // Rethrowing keeps the failure visible to whoever runs this, after the future
                    // already has it.
                    throw e
                }
            }
            1 -> {
                val parser = this.target as ServerSideAdInsertionMediaSource
                val adIdPlaybackStates = parser.i.values().iterator()
                val imageInfoMap = this.argument as ImmutableMap<Any, AdPlaybackState>
                while (adIdPlaybackStates.hasNext()) {
                    val adMediaSourceHolder = adIdPlaybackStates.next() as ServerSideAdInsertionMediaSource.d
                    (imageInfoMap[adMediaSourceHolder.d] as AdPlaybackState?)?.let {
                        adMediaSourceHolder.e = it
                    }
                }
                val lastHolder = parser.n
                if (lastHolder != null) {
                    (imageInfoMap[lastHolder.d] as AdPlaybackState?)?.let {
                        parser.n.e = it
                    }
                }
                // p takes the new map even when o is null and no refresh happens.
                parser.p = imageInfoMap
                if (parser.o != null) {
                    parser.refreshSourceInfo(
                        ServerSideAdInsertionMediaSource.c_2(
                            parser.o,
                            imageInfoMap
                        )
                    )
                }
            }
            else -> {
                val logger = this.target as LoginLogger
                val parameters = this.argument as Bundle
                // When LoginLogger is flagged as crashing, the event is skipped; any throwable
                // from logging goes to the crash shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        logger.b.logEventImplicitly("fb_mobile_login_heartbeat", parameters)
                        return
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, LoginLogger::class.java)
                        return
                    }
                } else {
                    return
                }
            }
        }
    }
}
