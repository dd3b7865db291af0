/*
 * Wraps one Firebase Performance trace that starts once a name is set and stops when its count of
 * tracked items falls to zero or below. Call init before startIfNeeded, and pair each
 * addTrackingItem with a setTrackingItemSuccess.
 */
package com.zalvator.app.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

@StabilityInferred(parameters = 0)
class FirebaseCustomTraceState : CustomTraceState {
    private var traceName: String? = null
    private var trace: Trace? = null
    private var trackingItemCount: Int = 0

    override fun init(traceName: String) {
        this.traceName = traceName
    }

    override fun startIfNeeded() {
        if (trace == null && traceName != null) {
            // A trace is created only while none exists, so repeated calls reuse it.
            trace = Firebase.performance.newTrace(traceName!!)
            trace?.start()
        }
    }

    override fun addTrackingItem() {
        trackingItemCount++
    }

    override fun setTrackingItemSuccess() {
        trackingItemCount--
        if (trackingItemCount <= 0) trace?.stop()
    }

    override fun cancel() {
        trackingItemCount = 0
        // Dropping the reference lets the next startIfNeeded create a new trace.
        trace = null
    }
}
