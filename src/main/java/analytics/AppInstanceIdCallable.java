/*
 * Defers one lookup: call() reads the field a of the stored FirebaseAnalytics and returns what its
 * zze() gives, which may be null. If analytics is null, call() throws NullPointerException.
 */
package analytics;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return this.analytics.a.zze();
    }
}
