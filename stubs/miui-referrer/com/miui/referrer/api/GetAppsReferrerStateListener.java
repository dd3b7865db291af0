// Stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer, not served), an
// optional library of the AppsFlyer SDK: only its listener type. AppsFlyer looks the client class up
// by name and skips the Xiaomi referrer when it is absent, as it is here; the JVM still needs this
// type to load AppsFlyer's listener class.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
