/*
 * A Callable that calls clear on four members of the given FirebaseRemoteConfig, e, d, f and then
 * i, and returns null because its result type is Void.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ClearCachesCallable implements Callable<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public ClearCachesCallable(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Void call() {
        remoteConfig.e.clear();
        remoteConfig.d.clear();
        remoteConfig.f.clear();
        remoteConfig.i.clear();
        return null;
    }
}
