/*
 * Captures native crash session details and hands them over once a deferred native component
 * becomes available. The four constructor values are stored unchanged, and handle later unwraps
 * the provider and passes them to prepareNativeSession in a single call.
 */
package app.callbacks6;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NativeSessionHandler implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final StaticSessionData sessionData;

    public NativeSessionHandler(String sessionId, String generator, long startedAtSeconds, StaticSessionData sessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider provider) {
        // The provider must yield a CrashlyticsNativeComponent; otherwise this cast throws
        // ClassCastException before any session is prepared.
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
        component.prepareNativeSession(sessionId, generator, startedAtSeconds, sessionData);
    }
}
