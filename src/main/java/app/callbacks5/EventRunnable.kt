/*
 * Runs one of three callbacks chosen by kind, casting target and argument only inside run, so a
 * type mismatch throws ClassCastException when the runnable executes rather than when it is built.
 * Kind 0 reports a DRM session release, kind 1 queries "inapp" purchase history guarded by
 * CrashShieldHandler, and any other kind reports a disabled provider by name.
 */
package app.callbacks5

import androidx.core.location.LocationManagerCompat
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.drm.DrmSessionEventListener

class EventRunnable(private val kind: Int, private val target: Any?, private val argument:Any?) :Runnable{
    override fun run() {
        when (kind) {
            0 -> {
                (target as DrmSessionEventListener.EventDispatcher).run {
                    val windowIndex = this.windowIndex
                    val mediaPeriodId = this.mediaPeriodId
                    (argument as DrmSessionEventListener).onDrmSessionReleased(windowIndex, mediaPeriodId) }
            }
            1 -> {
                (target as InAppPurchaseBillingClientWrapper).run {
                    val queryPurchaseHistoryRunnable = argument as Runnable
                    // When the class is flagged as crashing nothing runs at all; a throwable from
                    // b goes to handleThrowable instead of propagating out of run.
                    if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                        try {
                            b("inapp", ArrayList(r), queryPurchaseHistoryRunnable)
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                        }
                    }
                }
            }
            else -> {
                val provider = argument as String
                (target as LocationManagerCompat.m_2).run {
                    // Nothing is reported when a is null.
                    this.a?.run { this.b.onProviderDisabled(provider) }
                }
            }
        }
    }
}
