// Stand-in for com.google.firebase:firebase-config (not served): FirebaseRemoteConfig. Values live in
// memory and come only from setDefaultsAsync; fetchAndActivate completes at once with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** "" for a key without a value, as the SDK's static default. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
