/*
 * Packages a settings change as a Callable: call hands the captured FirebaseRemoteConfigSettings
 * to setConfigSettings on member i of the given FirebaseRemoteConfig and returns null for Void.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Void> {
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings configSettings;

    public SetConfigSettingsCallable(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings configSettings) {
        this.remoteConfig = remoteConfig;
        this.configSettings = configSettings;
    }

    @Override
    public final Void call() {
        remoteConfig.i.setConfigSettings(this.configSettings);
        return null;
    }
}
