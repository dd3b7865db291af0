/*
 * Same deferred-lookup shape as AppInstanceIdCallable, but call() returns the result of zzc() on
 * the field a of the stored FirebaseAnalytics, which may be null.
 */
package analytics;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public SessionIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return this.analytics.a.zzc();
    }
}
