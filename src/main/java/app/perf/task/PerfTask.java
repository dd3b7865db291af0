/*
 * Defers one call by holding a target and two arguments, with the int kind fixed at construction
 * choosing the call. Kind 0 hands the target, a Context and a PerfSession to SessionManager.a;
 * every other kind sends a GaugeMetric with an ApplicationProcessState through TransportManager.c.
 * The casts run only inside run, so wrong argument types surface as ClassCastException when the
 * task executes, not when it is built.
 */
package app.perf.task;

import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

/**
 * Runnable that either updates the session manager (kind 0) or logs a gauge metric
 * through the transport manager.
 */
public final class PerfTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public PerfTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;

        switch (kind) {
            case 0 -> SessionManager.a((SessionManager) target, (Context) arg1, (PerfSession) arg2);
            default -> {
                AndroidLogger logger = TransportManager.r;
                TransportManager manager = (TransportManager) target;
                // getClass() throws NullPointerException on a null target before any metric
                // builder is created.
                manager.getClass();
                manager.c(PerfMetric.newBuilder().setGaugeMetric((GaugeMetric) arg1), (ApplicationProcessState) arg2);
            }
        }
    }
}
