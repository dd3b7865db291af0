/*
 * Implements the Firebase Provider interface with a get that returns null on every call.
 */
package app.remoteconfig;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ActivateFileProvider implements Provider {
    @Override
    public final Object get() {
        String activateFileName = RemoteConfigComponent.ACTIVATE_FILE_NAME;
        return null;
    }
}
