/*
 * Runnable that uses the constructor's index to pick one of four unrelated jobs. 0 hides an
 * activity's loading view if it is showing. 1 adds draw-timing subtraces, an attribute and a
 * counter to the target AppStartTrace's metric builder and hands the builder on, at most once. 2
 * starts an animator set built by the target after attaching a listener. Any other index closes a
 * zip stream quietly.
 */
package com.zalvator.app.ui.base;

import android.animation.AnimatorSet;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.HashMap;
import java.util.zip.ZipInputStream;

public final class MultiTaskRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Its runtime type must match the branch picked by caseIndex; a mismatch fails with
     * ClassCastException in run.
     */
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                LoadingCustomView loadingCustomView = ((BaseActivity) obj).loadingView;
                if (loadingCustomView != null && loadingCustomView.isLoading()) {
                    loadingCustomView.onDismissLoading();
                }
                return;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                // The body runs only while this field is still null and sets it first, so later
                // runs add nothing.
                if (appStartTrace.q == null) {
                    appStartTrace.q = appStartTrace.c.getTime();
                    TraceMetric traceMetricBuild = TraceMetric.newBuilder().setName("_experiment_onDrawFoQ").setClientStartTimeUs(appStartTrace.b().getMicros()).setDurationUs(appStartTrace.b().getDurationMicros(appStartTrace.q)).build();
                    TraceMetric.Builder builder = appStartTrace.e;
                    builder.addSubtraces(traceMetricBuild);
                    // The second subtrace is added only when that field is set; both subtraces
                    // take their client start from the same call on the target.
                    if (appStartTrace.h != null) {
                        builder.addSubtraces(TraceMetric.newBuilder().setName("_experiment_procStart_to_classLoad").setClientStartTimeUs(appStartTrace.b().getMicros()).setDurationUs(appStartTrace.b().getDurationMicros(appStartTrace.a())).build());
                    }
                    // The flag is stored as the string "true" or "false" because custom attributes
                    // take string values.
                    builder.putCustomAttributes("systemDeterminedForeground", appStartTrace.v ? "true" : "false");
                    builder.putCounters("onDrawCount", appStartTrace.t);
                    builder.addPerfSessions(appStartTrace.r.build());
                    appStartTrace.c(builder);
                }
                return;
            case 2:
                com.google.android.material.search.g_2 searchHelper = (com.google.android.material.search.g_2) obj;
                // The listener is attached before start so it is already registered when the
                // animation begins.
                AnimatorSet animatorSet = searchHelper.d(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(searchHelper));
                animatorSet.start();
                return;
            default:
                HashMap map = LottieCompositionFactory.a;
                Utils.closeQuietly((ZipInputStream) obj);
                return;
        }
    }
}
