/*
 * Runs one of four deferred jobs chosen by kind, casting target to the type that job needs. Kind 0
 * clears the autofocus manager's b flag and calls its a method. Kind 1 reports an
 * exclusive-transaction begin with no arguments to the database's query callback. Kind 2 records
 * app-start timing once. Any other kind calls BannerView.a on the banner.
 */
package app.tasks2

import androidx.room.QueryInterceptorDatabase

import com.braze.ui.banners.BannerView
import com.google.firebase.perf.metrics.AppStartTrace
import com.journeyapps.barcodescanner.camera.AutoFocusManager

internal class TaskRunnable(
    private val target: Any?,
    private val kind: Int
): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = (target as AutoFocusManager.b).`this$0`
                manager.b = false
                manager.a()
            }
            1 -> {
                val database = target as QueryInterceptorDatabase
                database.c.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
            }
            2 -> {
                val trace = target as AppStartTrace

                // Only the first callback records the start time
                if (trace.o != null) return

                trace.o = trace.c.getTime()

                val micros = trace.b().getMicros()
                val builder = trace.e

                builder
                    .setClientStartTimeUs(micros)
                    .setDurationUs(trace.b().getDurationMicros(trace.o))

                trace.c(builder)
            }
            else -> {
                val bannerView = target as BannerView
                BannerView.a(bannerView)
            }
        }
    }
}
