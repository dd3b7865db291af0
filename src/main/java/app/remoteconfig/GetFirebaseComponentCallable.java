/*
 * A Callable whose call returns whatever RemoteConfigComponent.get gives for the name "firebase",
 * typed as Object.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.Callable;

public final class GetFirebaseComponentCallable implements Callable<Object> {
    public final RemoteConfigComponent remoteConfigComponent;

    public GetFirebaseComponentCallable(RemoteConfigComponent remoteConfigComponent) {
        this.remoteConfigComponent = remoteConfigComponent;
    }

    @Override
    public final Object call() {
        return remoteConfigComponent.get("firebase");
    }
}
